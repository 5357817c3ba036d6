package com.teldelor.demo.tools.db

import androidx.sqlite.db.SimpleSQLiteQuery

/**
 * Builds a SELECT over [table] for the paged lists: select list, joins, AND-ed conditions, GROUP BY
 * and ORDER BY. Arguments are kept in the order they are added, which must be the order of their
 * "?" placeholders in the SQL. [toString] gives the SQL, so a builder can serve as a subquery.
 */
class SqlBuilder(private val table: String) {
    private val selectParameters = ArrayList<String>()
    private val joins = ArrayList<String>()
    private val conditions = ArrayList<String>()
    private val groups = ArrayList<String>()
    private val orders = ArrayList<String>()
    private val _arguments = ArrayList<Any>()

    val arguments: List<Any> get() = _arguments

    fun addSelectParameters(parameters: String): SqlBuilder = apply { selectParameters.add(parameters) }

    fun addSelectParameters(parameters: List<String>): SqlBuilder = apply { selectParameters.addAll(parameters) }

    fun addLeftJoinRelation(table: String, condition: String): SqlBuilder = apply { joins.add("LEFT JOIN $table ON $condition") }

    fun addJoinRelation(table: String, condition: String): SqlBuilder = apply { joins.add("JOIN $table ON $condition") }

    /**
     * The condition is put in brackets, so an "a OR b" given here stays one alternative of the AND.
     */
    fun addAndCondition(condition: String, vararg args: Any): SqlBuilder = apply {
        conditions.add("($condition)")
        _arguments.addAll(args)
    }

    fun addArguments(args: List<Any>): SqlBuilder = apply { _arguments.addAll(args) }

    fun addArguments(vararg args: Any): SqlBuilder = apply { _arguments.addAll(args) }

    /**
     * Keeps the rows where any of [fields] contains [search] (case-insensitive for ASCII, as LIKE).
     */
    fun searchCondition(fields: List<String>, search: String): SqlBuilder =
        addAndCondition(fields.joinToString(" OR ") { "$it LIKE ?" }, *Array(fields.size) { "%$search%" })

    fun addGroup(group: String): SqlBuilder = apply { groups.add(group) }

    fun addOrder(order: String): SqlBuilder = apply { orders.add(order) }

    fun build(): SimpleSQLiteQuery = SimpleSQLiteQuery(toString(), _arguments.toTypedArray())

    override fun toString(): String = buildString {
        append("SELECT ").append(selectParameters.ifEmpty { listOf("*") }.joinToString(", "))
        append(" FROM ").append(table)
        joins.forEach { append(' ').append(it) }
        if (conditions.isNotEmpty()) append(" WHERE ").append(conditions.joinToString(" AND "))
        if (groups.isNotEmpty()) append(" GROUP BY ").append(groups.joinToString(", "))
        if (orders.isNotEmpty()) append(" ORDER BY ").append(orders.joinToString(", "))
    }
}
