package com.teldelor.demo.tools.json

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.teldelor.demo.tools.db.AppDatabase
import java.io.InputStream
import java.io.InputStreamReader

/**
 * Reads one synchronization stream and writes it into the app's database as it goes:
 *
 * `{"timestamp": <server time>, "data": {"<table>": [{"<column>": value, ...}, ...]}, "deleted": {"<table>": [<id> | {"<column>": value}]}}`
 *
 * A row replaces the row with the same primary key; keys that are not columns of the table are
 * left out, and a table the database does not hold is skipped. Numbers, texts, booleans (1/0) and
 * nulls are stored as they are, nested objects and arrays as their JSON text. A deleted entry is
 * the row's id, or the columns that name it. The caller runs it inside one transaction; the
 * server time is stored by [storeTime] once the whole stream has been read.
 */
abstract class JsonTablesHandler(protected val db: AppDatabase) {

    /** Server time of the stream that was read, or null when none was read. */
    var timestamp: Long? = null
        private set

    private var count = 0
    private val columns = HashMap<String, Set<String>?>()

    /** Extra top-level fields of a stream (the visitors' page number); others are skipped. */
    protected open fun readField(name: String, reader: JsonReader) = reader.skipValue()

    /** Whether the row of [table] named by [key] is deleted when the stream asks for it. */
    protected open fun mayDelete(table: String, key: Any): Boolean = true

    protected abstract fun storeTime(time: Long)

    /**
     * [onProgress] receives the number of rows written so far.
     */
    fun readJsonStream(inputStream: InputStream, onProgress: (Int) -> Unit) {
        val sql = db.openHelper.writableDatabase
        JsonReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { reader ->
            reader.beginObject()
            while (reader.hasNext()) {
                when (val name = reader.nextName()) {
                    "timestamp" -> timestamp = reader.nextLong()
                    "data" -> readTables(reader) { table -> readRow(sql, table, reader); onProgress(++count) }
                    "deleted" -> readTables(reader) { table -> deleteRow(sql, table, reader) }
                    else -> readField(name, reader)
                }
            }
            reader.endObject()
        }
        timestamp?.let { storeTime(it) }
    }

    private fun readTables(reader: JsonReader, item: (String) -> Unit) {
        reader.beginObject()
        while (reader.hasNext()) {
            val table = reader.nextName()
            reader.beginArray()
            while (reader.hasNext()) item(table)
            reader.endArray()
        }
        reader.endObject()
    }

    private fun columnsOf(sql: SupportSQLiteDatabase, table: String): Set<String>? = columns.getOrPut(table) {
        sql.query("PRAGMA table_info(`$table`)").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(c.getColumnIndexOrThrow("name")) else null }.toSet()
        }.takeIf { it.isNotEmpty() }
    }

    private fun readRow(sql: SupportSQLiteDatabase, table: String, reader: JsonReader) {
        val known = columnsOf(sql, table)
        if (known == null) {
            reader.skipValue()
            return
        }
        // quoted column names: some are SQL keywords (user_sns_meeting.`table`)
        val values = readValues(reader, known, quoted = true)
        if (values.size() > 0) sql.insert(table, SQLiteDatabase.CONFLICT_REPLACE, values)
    }

    private fun deleteRow(sql: SupportSQLiteDatabase, table: String, reader: JsonReader) {
        val known = columnsOf(sql, table)
        if (known == null) {
            reader.skipValue()
            return
        }
        val values = if (reader.peek() == JsonToken.BEGIN_OBJECT) readValues(reader, known)
        else ContentValues().apply { put("id", reader.nextLong()) }
        if (values.size() == 0 || !mayDelete(table, values.get("id") ?: values)) return
        val names = values.keySet().toList()
        sql.delete(table, names.joinToString(" AND ") { "`$it` = ?" }, names.map { values.get(it) }.toTypedArray())
    }

    private fun readValues(reader: JsonReader, known: Set<String>, quoted: Boolean = false): ContentValues {
        val values = ContentValues()
        reader.beginObject()
        while (reader.hasNext()) {
            val column = reader.nextName()
            if (column !in known) {
                reader.skipValue()
                continue
            }
            val key = if (quoted) "`$column`" else column
            when (reader.peek()) {
                JsonToken.NULL -> reader.nextNull().also { values.putNull(key) }
                JsonToken.BOOLEAN -> values.put(key, if (reader.nextBoolean()) 1 else 0)
                JsonToken.NUMBER -> reader.nextString().let { n ->
                    n.toLongOrNull()?.let { values.put(key, it) } ?: values.put(key, n.toDouble())
                }
                JsonToken.BEGIN_OBJECT, JsonToken.BEGIN_ARRAY ->
                    values.put(key, com.google.gson.JsonParser.parseReader(reader).toString())
                else -> values.put(key, reader.nextString())
            }
        }
        reader.endObject()
        return values
    }
}
