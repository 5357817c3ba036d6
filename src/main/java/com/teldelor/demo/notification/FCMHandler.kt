/*
 * Turns incoming push payloads and local chat messages into Android system notifications, and also
 * manages notification channels, permission checks and the Firebase token. showFromPush stores the
 * push in the local database when it is not already there, then picks a helper by action type.
 * Each helper builds a LaunchActivity intent carrying the relevant ids. Most helpers pass that
 * intent to showFromTaskStack, which wraps it in a back-stack PendingIntent and hands it to
 * createNotification. createNotification posts only when checkNotificationEnabled approves the
 * action type's channel, and the meeting and person helpers share one lazily built Gson to decode
 * the sync JSON attached to a push.
 */
package com.teldelor.demo.notification

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.media.RingtoneManager
import android.util.Log
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.Crashlytics
import com.teldelor.demo.launch.LaunchActivity
import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.notification.model.NotificationShowInterface
import com.teldelor.demo.notification.model.PushNotificationModel
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity
import com.teldelor.demo.tools.db.pojo.AccountPojo
import com.teldelor.demo.tools.db.pojo.UserMeetingPojo
import com.teldelor.demo.tools.db.repository.DbNotificationRepository
import com.teldelor.demo.tools.extension.extendedLog
import com.teldelor.demo.tools.extension.fromHtml
import com.teldelor.demo.tools.json.serializer.CryptedStringEmailDeserializer
import com.teldelor.demo.tools.json.serializer.CryptedStringFaxDeserializer
import com.teldelor.demo.tools.json.serializer.CryptedStringPhoneDeserializer
import com.teldelor.demo.tools.json.serializer.CryptedStringWebDeserializer
import com.teldelor.demo.tools.json.serializer.ZoneIdSerializer
import com.teldelor.demo.tools.json.serializer.ZoneOffsetSerializer
import com.teldelor.demo.tools.json.serializer.ZonedDateTimeSerializer
import com.teldelor.libraries.utils.extension.fromJson
import com.teldelor.libraries.utils.extension.getStringSafe
import com.teldelor.libraries.utils.json.BooleanSerializer
import com.teldelor.libraries.utils.networking.CryptedString
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Keep
object FCMHandler : FCMHandlerInterface {
  private const val TAG = "FCMHandler"

  /**
   * Built on first use and then reused; the registered adapters decode Boolean, zone and date-time
   * fields and the CryptedString subtypes in sync JSON through the app's own serializers instead
   * of Gson's defaults.
   */
  private val gson: Gson by lazy {
    GsonBuilder()
      .registerTypeAdapter(Boolean::class.java, BooleanSerializer())
      .registerTypeAdapter(ZoneOffset::class.java, ZoneOffsetSerializer())
      .registerTypeAdapter(ZoneId::class.java, ZoneIdSerializer())
      .registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeSerializer())
      .registerTypeAdapter(CryptedString.Phone::class.java, CryptedStringPhoneDeserializer())
      .registerTypeAdapter(CryptedString.Fax::class.java, CryptedStringFaxDeserializer())
      .registerTypeAdapter(CryptedString.Email::class.java, CryptedStringEmailDeserializer())
      .registerTypeAdapter(CryptedString.Web::class.java, CryptedStringWebDeserializer())
      .create()
  }

  override fun showFromTaskStack(
    context: Context,
    notificationId: Int,
    uuid: String?,
    actionType: NotificationActionType,
    title: String?,
    body: String?,
    @DrawableRes icon: Int,
    parentIntent: Intent
  ) {
    // The title and body are run through fromJson with the device's language code, for example
    // "de" on a German device, before display.
    val language = Locale.getDefault().language
    val intent = parentIntent

    TaskStackBuilder.create(context).run {
      // addParentStack inserts LaunchActivity's parent chain declared in the manifest, and the
      // target intent goes on top of it, so back navigation from the opened screen walks that
      // chain.
      addParentStack(LaunchActivity::class.java)
      addNextIntent(intent)
      // The notification's id is the request code, so each notification keeps its own extras.
      // FLAG_IMMUTABLE is required when targeting Android 12 and later.
      val pendingIntent =
        getPendingIntent(notificationId, PendingIntent.FLAG_IMMUTABLE.or(PendingIntent.FLAG_UPDATE_CURRENT))
      // getPendingIntent can return null, and in that case no notification is posted and nothing
      // is reported.
      if (pendingIntent != null) {
        createNotification(
          context,
          notificationId,
          uuid,
          actionType,
          title?.fromJson(language),
          body?.fromJson(language),
          pendingIntent,
          icon
        )
      }
    }
  }

  /**
   * Work runs in a new scope with no dispatcher and no lifecycle owner, so it executes on
   * Dispatchers.Default and the caller returns immediately; only the database steps switch to IO.
   */
  fun showFromPush(
    model: PushNotificationModel,
    context: Context
  ) {
    CoroutineScope(SupervisorJob()).launch {
      val actionType = model.actionType
      val mApp = AppDelegate.instance
      val dbRepository = DbNotificationRepository(mApp.dbRoom)

      try {
        val entity =
          withContext(Dispatchers.IO) {
            // The numeric id is used only when it is non-negative, and the uuid is tried when the
            // id is negative or finds no row; for example, id -1 with a uuid looks up by uuid
            // only, while id 5 with no match falls back to the uuid.
            return@withContext model.id.takeIf { it >= 0 }?.let {
              dbRepository.notificationById(it)
            } ?: model.uuid?.let {
              dbRepository.notificationByUUID(it)
            }
          }
        // A push whose id or uuid already matches a stored row is not inserted a second time.
        if (entity == null) {
          val dbEntity = UserNotificationEntity(model)
          withContext(Dispatchers.IO) {
            dbRepository.insert(dbEntity)
          }
        }
      } catch (e: IllegalArgumentException) {
        // Only IllegalArgumentException is caught, and after logging it the dispatch below still
        // runs; any other exception ends the coroutine before a notification is shown.
        e.extendedLog(TAG)
      }

      when (actionType) {
        NotificationActionType.Meeting -> showForMeeting(
          context,
          model,
          model.sync,
          dbRepository,
          mApp.user?.accountId
        )
        NotificationActionType.Favorite -> showForPerson(
          context,
          model,
          model.sync,
          dbRepository
        )
        NotificationActionType.Message -> showForMessage(context, model)
        NotificationActionType.Rating -> showForRating(context, model, dbRepository)
        NotificationActionType.System -> {
          // A System push with a null or empty actionUrl opens the in-app notifications menu, and
          // otherwise it opens the link through showForLink.
          if (model.actionUrl.isNullOrEmpty()) {
            showSystem(context, model)
          } else {
            showForLink(
              context,
              model.id,
              model.uuid,
              model.title,
              model.body,
              model.actionType,
              model.actionUrl,
              model.statListId
            )
          }
        }
        NotificationActionType.Unknown -> showForNothing(context, model)
        NotificationActionType.Session -> showForSession(context, model, dbRepository)
        else -> {} // We do not support this action
      }
    }
  }

  /**
   * notify requires POST_NOTIFICATIONS, and checkNotificationEnabled tests that permission before
   * anything is built.
   */
  @SuppressLint("MissingPermission")
  private fun createNotification(
    context: Context,
    notificationId: Int,
    uuid: String?,
    actionType: NotificationActionType,
    title: String?,
    body: String?,
    notificationIntent: PendingIntent,
    @DrawableRes smallIcon: Int
  ) {
    // When the check fails the notification is dropped, with no fallback channel.
    if (this.checkNotificationEnabled(context, actionType.channelId)) {
      val defaultSoundUri =
        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

      // The large icon is set only if ic_bg resolves to a BitmapDrawable; any other drawable type
      // gives null, so no large icon is shown. The delete intent is sent when the user dismisses
      // the notification.
      val mBuilder = NotificationCompat.Builder(context, actionType.channelId)
        .setSmallIcon(smallIcon)
        .setLargeIcon((ContextCompat.getDrawable(context, R.drawable.ic_bg) as? BitmapDrawable)?.bitmap)
        .setSound(defaultSoundUri)
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setAutoCancel(true)
        .setContentIntent(notificationIntent)
        .setDeleteIntent(NotificationBroadcastReceiver.onDismissNotification(context, notificationId, uuid))

      title?.let {
        mBuilder.setContentTitle(it)
      }

      // The HTML-rendered body fills both the collapsed text and the expanded BigTextStyle text.
      body?.let {
        mBuilder.setContentText(it.fromHtml())
          .setStyle(NotificationCompat.BigTextStyle().bigText(it.fromHtml()))
      }

      val notification = mBuilder.build()

      // Posting with an id that is already showing replaces that notification instead of adding a
      // second one.
      NotificationManagerCompat.from(context).notify(notificationId, notification)
    }
  }

  /**
   * Cancels the notification whose id is the hashCode of the message uuid, so it reaches a
   * notification from showChatMessageNotification only when that caller passed the same hash as
   * notificationId.
   */
  override fun cancelMessageNotification(context: Context, message: UserChatMessageEntity) {
    this.clearNotification(context, message.uuid.hashCode())
  }

  fun showChatMessageNotification(
    context: Context,
    notificationId: Int,
    message: UserChatMessageEntity,
    user: Long,
    person: String
  ) {
    // The title comes from the message_from string filled with the sender name, and the body is
    // the message HTML flattened to plain text.
    this.showFromTaskStack(
      context,
      notificationId,
      null,
      NotificationActionType.Message,
      context.getStringSafe(R.string.message_from, person),
      message.message?.fromHtml()?.toString(),
      R.drawable.ic_bg,
      LaunchActivity.intentForNotification(
        context,
        notificationId = 0,
        uuid = message.uuid,
        user = user,
        message = message.id?.toString()
      )
    )
  }

  override fun clearNotification(context: Context, id: Int) {
    // The cancel is posted to the main dispatcher, so it can run after this method has already
    // returned.
    CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
      NotificationManagerCompat.from(context).cancel(id)
    }
  }

  override fun clearAllNotifications(context: Context) {
    // Removes every notification this app has posted, whatever its channel.
    NotificationManagerCompat.from(context).cancelAll()
  }

  override fun createNotificationChannel(
    context: Context,
    importance: Int,
    showBadge: Boolean,
    name: String,
    channelId: String,
    description: String,
  ) {
    // Registering an existing channelId again does not create a second channel, and the system
    // keeps that channel's earlier importance.
    val channel = NotificationChannel(channelId, name, importance)
    channel.description = description
    channel.setShowBadge(showBadge)
    // Register the channel with the system; you can't change the importance
    // or other notification behaviors after this
    with(NotificationManagerCompat.from(context)) {
      createNotificationChannel(channel)
    }
  }

  override fun checkNotificationEnabled(context: Context, channelId: String): Boolean {
    // The checks run in order and the first failure returns false: permission denied, app
    // notifications off, channel importance NONE, or the channel's group blocked.
    if (ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.POST_NOTIFICATIONS
      ) != PackageManager.PERMISSION_GRANTED
    ) {
      return false
    }
    val manager = NotificationManagerCompat.from(context)

    if (!manager.areNotificationsEnabled()) {
      return false
    }

    // A channelId with no registered channel counts as enabled.
    val channel = manager.getNotificationChannel(channelId) ?: return true

    if (channel.importance == NotificationManagerCompat.IMPORTANCE_NONE) {
      return false
    }

    // The group check applies only when the channel names a group that the manager can resolve.
    val channelGroup = channel.group?.let {
      manager.getNotificationChannelGroup(it)
    }
    channelGroup?.let {
      if (channelGroup.isBlocked) {
        return false
      }
    }

    return true
  }

  override fun disableFCM() {
    // Turning auto-init off stops Firebase from generating a new token automatically, and the
    // current token is then deleted on a separate raw thread.
    FirebaseMessaging.getInstance().isAutoInitEnabled = false
    Thread {
      try {
        FirebaseMessaging.getInstance().deleteToken()
      } catch (e: IOException) {
        // A failed deletion is reported to Crashlytics and logged, and auto-init stays off.
        Crashlytics.recordException(e)
        Log.e(TAG, "", e)
      }
    }.start()
  }

  override fun enableFCM() {
    // With auto-init back on, Firebase can generate a token again.
    FirebaseMessaging.getInstance().isAutoInitEnabled = true
  }

  /**
   * info is parsed as a meeting id, and the sync JSON is stored only when parsing succeeds and the
   * receiver equals the signed-in account. For example, info "42" with receiver 7 and userId 7
   * stores the meeting, while receiver 8 only shows the notification.
   */
  private suspend fun showForMeeting(
    context: Context,
    model: NotificationShowInterface,
    syncMap: String?,
    dbRepository: DbNotificationRepository,
    userId: Long?
  ) {
    val meetingId = model.info?.toLongOrNull()

    if (meetingId != null) {
      if (model.receiver != null && model.receiver == userId) {
        withContext(Dispatchers.IO) {
          syncMap?.let {
            // Store the meeting delivered with the push; unparsable data is ignored
            try {
              // Any Exception or OutOfMemoryError during decoding yields null, so nothing is
              // stored, but the notification below is still shown.
              gson.fromJson<UserMeetingPojo?>(it, object : TypeToken<UserMeetingPojo>() {}.type)
            } catch (e: Exception) {
              null
            } catch (e: OutOfMemoryError) {
              null
            }?.also { entity ->
              dbRepository.addMeeting(entity)
            }
          }
        }
      }
    }

    // The notification is shown whether or not a meeting was stored, and a null meetingId is
    // passed on to the intent unchanged.
    showFromTaskStack(
      context, model.id, model.uuid,
      model.actionType ?: NotificationActionType.Meeting,
      model.title,
      model.body,
      R.drawable.ic_bg,
      LaunchActivity.intentForNotification(
        context,
        model.id,
        model.id.toString(),
        user = model.receiver ?: 0,
        meetingId = meetingId
      )
    )
  }

  /**
   * Unlike showForMeeting, storing the account has no receiver check: any info that parses as a
   * Long allows the sync JSON to be saved.
   */
  private suspend fun showForPerson(
    context: Context,
    model: NotificationShowInterface,
    syncMap: String?,
    dbRepository: DbNotificationRepository
  ) {
    // Non-numeric info such as "abc" gives null, which skips the database write and sends a null
    // userId in the intent.
    val userId = model.info?.toLongOrNull()
    if (userId != null) {
      withContext(Dispatchers.IO) {
        syncMap?.let {
          // Store the account delivered with the push; unparsable data is ignored
          try {
            gson.fromJson<AccountPojo?>(it, object : TypeToken<AccountPojo>() {}.type)
          } catch (e: Exception) {
            null
          } catch (e: OutOfMemoryError) {
            null
          }?.also { entity ->
            dbRepository.addAccount(AccountEntity(entity))
          }
        }
      }
    }

    showFromTaskStack(
      context, model.id, model.uuid,
      model.actionType ?: NotificationActionType.Favorite,
      model.title,
      model.body,
      R.drawable.ic_bg,
      LaunchActivity.intentForNotification(
        context,
        model.id,
        model.id.toString(),
        user = model.receiver ?: 0,
        userId = userId
      )
    )
  }

  private suspend fun showForSession(
    context: Context,
    model: NotificationShowInterface,
    dbRepository: DbNotificationRepository? = null
  ) {
    // The session id is info parsed as a Long, and it is null when info is missing or not numeric.
    showFromTaskStack(
      context, model.id, model.uuid,
      model.actionType ?: NotificationActionType.Session,
      model.title,
      model.body,
      R.drawable.ic_bg,
      LaunchActivity.intentForNotification(
        context,
        model.id,
        model.id.toString(),
        user = model.receiver ?: 0,
        sessionId = model.info?.toLongOrNull()
      )
    )
  }

  /**
   * Unlike the other helpers, this one builds a plain activity PendingIntent with no parent stack,
   * and it passes title and body to createNotification without the fromJson language step.
   */
  private fun showSystem(context: Context, model: NotificationShowInterface) {
    val notificationIntent: Intent = LaunchActivity.intentForNotificationMenu(
      context,
      model.uuid,
      model.receiver,
      ApplicationMenuType.Notifications
    )
    // The notification's id is the request code, so each notification keeps its own extras.
    val pendingIntent = PendingIntent.getActivity(
      context,
      model.id /* Request code */,
      notificationIntent,
      PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )

    FCMHandler.createNotification(
      context,
      model.id,
      model.uuid,
      model.actionType ?: NotificationActionType.System,
      model.title,
      model.body,
      pendingIntent,
      R.drawable.ic_bg
    )
  }

  private fun showForMessage(
    context: Context,
    model: NotificationShowInterface,
    dbRepository: DbNotificationRepository? = null
  ) {
    // info is forwarded unparsed as the message value in the launch intent.
    showFromTaskStack(
      context, model.id, model.uuid,
      model.actionType ?: NotificationActionType.Unknown,
      model.title,
      model.body,
      R.drawable.ic_bg,
      LaunchActivity.intentForNotification(
        context,
        model.id,
        model.id.toString(),
        user = model.receiver ?: 0,
        message = model.info
      )
    )
  }

  private fun showForNothing(context: Context, model: NotificationShowInterface) {
    // The launch intent carries only the notification id, its string form and the receiver, which
    // defaults to 0 when absent.
    showFromTaskStack(
      context, model.id, model.uuid,
      model.actionType ?: NotificationActionType.Unknown,
      model.title,
      model.body,
      R.drawable.ic_bg,
      LaunchActivity.intentForNotification(
        context,
        model.id,
        model.id.toString(),
        user = model.receiver ?: 0
      )
    )
  }

  private fun showForRating(
    context: Context,
    model: NotificationShowInterface,
    dbRepository: DbNotificationRepository? = null,
  ) {
    // This uses the same basic intent as showForNothing, but the channel defaults to Rating when
    // the model gives no action type.
    showFromTaskStack(
      context, model.id, model.uuid,
      model.actionType ?: NotificationActionType.Rating,
      model.title,
      model.body,
      R.drawable.ic_bg,
      LaunchActivity.intentForNotification(
        context,
        model.id,
        model.id.toString(),
        user = model.receiver ?: 0
      )
    )
  }

  private fun showForLink(
    context: Context,
    id: Int,
    uuid: String?,
    title: String?,
    body: String?,
    actionType: NotificationActionType,
    url: String?,
    statListId: Int?
  ) {
    // A null uuid is sent to intentForNotificationLink as an empty string, and the url and
    // statListId travel with the intent.
    showFromTaskStack(
      context, id, uuid,
      actionType,
      title,
      body,
      R.drawable.ic_bg,
      LaunchActivity.intentForNotificationLink(
        context,
        id,
        uuid.orEmpty(),
        url,
        statListId
      )
    )
  }

}
