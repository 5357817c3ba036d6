/*
 * Gives Room AppDatabase's schema and wiring. createOpenHelper hands RoomOpenHelper a delegate
 * that builds every table and view from CREATE_STATEMENTS, drops them by VIEWS and TABLES on a
 * destructive migration, and switches on foreign keys at each open before AppDatabase's own
 * callbacks run. createInvalidationTracker names the observable tables and the base tables behind
 * each view. During Room's setup, getRequiredTypeConverters, getRequiredAutoMigrationSpecs and
 * getAutoMigrations supply the rest of the configuration. Each DAO getter builds its
 * implementation on the first call and returns that instance afterwards. clearAllTables empties
 * every table in one transaction.
 */
package com.teldelor.demo.tools.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.teldelor.demo.tools.db.dao.common.RTSessionDAO;
import com.teldelor.demo.tools.db.dao.common.RTSessionDAO_Impl;
import com.teldelor.demo.tools.db.dao.crud.RTSessionCRUD;
import com.teldelor.demo.tools.db.dao.paged.PagedDAO;
import com.teldelor.demo.tools.db.dao.paged.PagedDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserNotificationDAO;
import com.teldelor.demo.tools.db.dao.user.UserNotificationDAO_Impl;
import com.teldelor.demo.tools.db.dao.crud.RTSessionCRUD_Impl;
import com.teldelor.demo.tools.db.dao.common.AccountDAO;
import com.teldelor.demo.tools.db.dao.common.AccountDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.ExhibitorEventDAO;
import com.teldelor.demo.tools.db.dao.common.ExhibitorEventDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.SessionDAO;
import com.teldelor.demo.tools.db.dao.common.SessionDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.BlockedTimeDAO;
import com.teldelor.demo.tools.db.dao.user.BlockedTimeDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserSNSDAO;
import com.teldelor.demo.tools.db.dao.user.UserSNSDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserMeetingDAO;
import com.teldelor.demo.tools.db.dao.user.UserMeetingDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.InVisualDAO;
import com.teldelor.demo.tools.db.dao.common.InVisualDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserSessionRatingDAO;
import com.teldelor.demo.tools.db.dao.user.UserSessionRatingDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.ScanStoreDAO;
import com.teldelor.demo.tools.db.dao.user.ScanStoreDAO_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand in the shape room-compiler generates for AppDatabase (Room.databaseBuilder finds
 * it by name). The schema is the one the DAOs' SQL and the auto-migrations use, at {@link #VERSION}.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // Written to the SQLite file's user_version when the file is created and compared with it on
    // every open. A file at a lower version is upgraded through getAutoMigrations. When no chain
    // of those steps reaches this number, AppDatabase's fallbackToDestructiveMigration makes Room
    // call dropAllTables and then createAllTables, which loses every row, db_info included. The
    // new db_info row then starts with sync times of 0, so raising this number without a matching
    // step means a full refetch.
    static final int VERSION = 84;

    // createAllTables stores this in room_master_table, and RoomOpenHelper compares it with the
    // value an existing file already holds there. A file holding a different value fails to open.
    // Changing this string without raising VERSION therefore stops every existing file from
    // opening, because no migration or destructive step runs when the versions are equal.
    private static final String IDENTITY_HASH = "teldelor-app-data-84";

    // createAllTables runs these in array order, so each table's indexes follow it and the two
    // views come last, after the category, relation_product_category, product and user_product
    // tables they read. Foreign keys are DEFERRABLE INITIALLY DEFERRED with ON DELETE CASCADE. A
    // child may be written before its parent inside a transaction, and deleting a parent removes
    // its children. For example, deleting one rt_session_topic row deletes its moderator, sponsor,
    // tag and table rows, and each of those table rows takes its account_rel rows with it.
    // rt_session_topic.session has no foreign key, so deleting an rt_session removes only its tag
    // and sponsor relations.
    static final String[] CREATE_STATEMENTS = {
            "CREATE TABLE IF NOT EXISTS `db_info` (`id` INTEGER NOT NULL, `event` INTEGER, `user` INTEGER, `token` TEXT, `lead` INTEGER NOT NULL DEFAULT 0, `common_time` INTEGER NOT NULL DEFAULT 0, `visitor_time` INTEGER NOT NULL DEFAULT 0, `user_time` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `exevent_settings` (`id` INTEGER NOT NULL, `allow_speakers` INTEGER NOT NULL DEFAULT 0, `allow_moderators` INTEGER NOT NULL DEFAULT 0, `allow_sponsors` INTEGER NOT NULL DEFAULT 0, `block_timeslot` INTEGER NOT NULL DEFAULT 0, `disable_remove_schedule` INTEGER NOT NULL DEFAULT 0, `visible_all` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_exevent_settings_id` ON `exevent_settings` (`id`)",
            "CREATE TABLE IF NOT EXISTS `rel_exevent_visible_for` (`session` INTEGER NOT NULL, `visible_item` TEXT NOT NULL, PRIMARY KEY(`session`, `visible_item`), FOREIGN KEY(`session`) REFERENCES `exevent_settings`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_rel_exevent_visible_for_session_visible_item` ON `rel_exevent_visible_for` (`session`, `visible_item`)",
            "CREATE TABLE IF NOT EXISTS `user_meeting` (`id` INTEGER NOT NULL, `locked` INTEGER NOT NULL, `type` TEXT, `host` INTEGER, `guest` INTEGER, `subject` TEXT, `description` TEXT, `location` TEXT, `start` INTEGER, `end` INTEGER, `status` TEXT, `online` INTEGER NOT NULL, `table` INTEGER, `signature` TEXT NOT NULL, `organizer` TEXT, `sector_id` INTEGER DEFAULT NULL, PRIMARY KEY(`id`))",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_user_meeting_id` ON `user_meeting` (`id`)",
            "CREATE INDEX IF NOT EXISTS `index_user_meeting_id_host` ON `user_meeting` (`id`, `host`)",
            "CREATE INDEX IF NOT EXISTS `index_user_meeting_id_guest` ON `user_meeting` (`id`, `guest`)",
            "CREATE INDEX IF NOT EXISTS `index_user_meeting_id_start` ON `user_meeting` (`id`, `start`)",
            "CREATE INDEX IF NOT EXISTS `index_user_meeting_id_end` ON `user_meeting` (`id`, `end`)",
            "CREATE INDEX IF NOT EXISTS `index_user_meeting_host` ON `user_meeting` (`host`)",
            "CREATE INDEX IF NOT EXISTS `index_user_meeting_guest` ON `user_meeting` (`guest`)",
            "CREATE INDEX IF NOT EXISTS `index_user_meeting_start` ON `user_meeting` (`start`)",
            "CREATE INDEX IF NOT EXISTS `index_user_meeting_end` ON `user_meeting` (`end`)",
            "CREATE INDEX IF NOT EXISTS `index_user_meeting_table` ON `user_meeting` (`table`)",
            "CREATE INDEX IF NOT EXISTS `index_user_meeting_sector_id` ON `user_meeting` (`sector_id`)",
            "CREATE TABLE IF NOT EXISTS `invisual` (`stand_name` TEXT NOT NULL, `vendor_id` TEXT NOT NULL, PRIMARY KEY(`stand_name`, `vendor_id`))",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_invisual_stand_name_vendor_id` ON `invisual` (`stand_name`, `vendor_id`)",
            "CREATE TABLE IF NOT EXISTS `user_sns` (`id` INTEGER NOT NULL, `logo` TEXT, `title` TEXT, `description` TEXT, `time_start` INTEGER, `time_end` INTEGER, `hall` INTEGER, `stand` INTEGER, `meetings_count` INTEGER NOT NULL DEFAULT 0, `timestamp` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_user_sns_id` ON `user_sns` (`id`)",
            "CREATE TABLE IF NOT EXISTS `user_sns_meeting` (`parent_id` INTEGER NOT NULL, `table` INTEGER, `sponsored` INTEGER NOT NULL, `time_start` INTEGER, `time_end` INTEGER, `account_id` INTEGER NOT NULL, `account_role` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `user_sns`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_user_sns_meeting_id` ON `user_sns_meeting` (`id`)",
            "CREATE INDEX IF NOT EXISTS `index_user_sns_meeting_parent_id` ON `user_sns_meeting` (`parent_id`)",
            "CREATE INDEX IF NOT EXISTS `index_user_sns_meeting_account_id` ON `user_sns_meeting` (`account_id`)",
            "CREATE TABLE IF NOT EXISTS `rt_session` (`id` INTEGER NOT NULL, `uid` TEXT NOT NULL, `start` INTEGER NOT NULL, `end` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `logo_exist` INTEGER, `logo` TEXT DEFAULT NULL, `category` INTEGER, `hall` INTEGER, `sector` INTEGER, `language_id` INTEGER NOT NULL, `language` TEXT, `type_id` INTEGER, `slug` TEXT, `active` INTEGER, `address` TEXT DEFAULT NULL, `external_id` TEXT DEFAULT NULL, PRIMARY KEY(`id`))",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_rt_session_id` ON `rt_session` (`id`)",
            "CREATE INDEX IF NOT EXISTS `index_rt_session_start` ON `rt_session` (`start`)",
            "CREATE INDEX IF NOT EXISTS `index_rt_session_end` ON `rt_session` (`end`)",
            "CREATE INDEX IF NOT EXISTS `index_rt_session_title` ON `rt_session` (`title`)",
            "CREATE INDEX IF NOT EXISTS `index_rt_session_category` ON `rt_session` (`category`)",
            "CREATE INDEX IF NOT EXISTS `index_rt_session_hall` ON `rt_session` (`hall`)",
            "CREATE INDEX IF NOT EXISTS `index_rt_session_slug` ON `rt_session` (`slug`)",
            "CREATE INDEX IF NOT EXISTS `index_rt_session_active` ON `rt_session` (`active`)",
            "CREATE TABLE IF NOT EXISTS `rt_session_topic` (`id` INTEGER NOT NULL, `session` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `hall` INTEGER, `sector` INTEGER, PRIMARY KEY(`id`))",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_rt_session_topic_id` ON `rt_session_topic` (`id`)",
            "CREATE INDEX IF NOT EXISTS `index_rt_session_topic_session` ON `rt_session_topic` (`session`)",
            "CREATE INDEX IF NOT EXISTS `index_rt_session_topic_title` ON `rt_session_topic` (`title`)",
            "CREATE TABLE IF NOT EXISTS `rt_session_topic_moderator_rel` (`topic` INTEGER NOT NULL, `moderator` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`topic`) REFERENCES `rt_session_topic`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_rt_session_topic_moderator_rel_topic_moderator` ON `rt_session_topic_moderator_rel` (`topic`, `moderator`)",
            "CREATE INDEX IF NOT EXISTS `index_rt_session_topic_moderator_rel_topic` ON `rt_session_topic_moderator_rel` (`topic`)",
            "CREATE INDEX IF NOT EXISTS `index_rt_session_topic_moderator_rel_moderator` ON `rt_session_topic_moderator_rel` (`moderator`)",
            "CREATE TABLE IF NOT EXISTS `rt_session_topic_sponsor_rel` (`topic` INTEGER NOT NULL, `sponsor` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`topic`) REFERENCES `rt_session_topic`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_rt_session_topic_sponsor_rel_topic_sponsor` ON `rt_session_topic_sponsor_rel` (`topic`, `sponsor`)",
            "CREATE INDEX IF NOT EXISTS `index_rt_session_topic_sponsor_rel_topic` ON `rt_session_topic_sponsor_rel` (`topic`)",
            "CREATE INDEX IF NOT EXISTS `index_rt_session_topic_sponsor_rel_sponsor` ON `rt_session_topic_sponsor_rel` (`sponsor`)",
            "CREATE TABLE IF NOT EXISTS `rt_session_topic_table` (`topic` INTEGER NOT NULL, `number` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`topic`) REFERENCES `rt_session_topic`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_rt_session_topic_table_topic_number` ON `rt_session_topic_table` (`topic`, `number`)",
            "CREATE INDEX IF NOT EXISTS `index_rt_session_topic_table_topic` ON `rt_session_topic_table` (`topic`)",
            "CREATE INDEX IF NOT EXISTS `index_rt_session_topic_table_number` ON `rt_session_topic_table` (`number`)",
            "CREATE TABLE IF NOT EXISTS `rt_session_topic_table_account_rel` (`table_id` INTEGER NOT NULL, `account` INTEGER NOT NULL, `is_leader` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`table_id`) REFERENCES `rt_session_topic_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_rt_session_topic_table_account_rel_table_id_account` ON `rt_session_topic_table_account_rel` (`table_id`, `account`)",
            "CREATE INDEX IF NOT EXISTS `index_rt_session_topic_table_account_rel_table_id` ON `rt_session_topic_table_account_rel` (`table_id`)",
            "CREATE INDEX IF NOT EXISTS `index_rt_session_topic_table_account_rel_account` ON `rt_session_topic_table_account_rel` (`account`)",
            "CREATE INDEX IF NOT EXISTS `index_rt_session_topic_table_account_rel_is_leader` ON `rt_session_topic_table_account_rel` (`is_leader`)",
            "CREATE TABLE IF NOT EXISTS `rt_session_topic_tag_rel` (`topic` INTEGER NOT NULL, `tag` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`topic`) REFERENCES `rt_session_topic`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_rt_session_topic_tag_rel_topic_tag` ON `rt_session_topic_tag_rel` (`topic`, `tag`)",
            "CREATE INDEX IF NOT EXISTS `index_rt_session_topic_tag_rel_topic` ON `rt_session_topic_tag_rel` (`topic`)",
            "CREATE INDEX IF NOT EXISTS `index_rt_session_topic_tag_rel_tag` ON `rt_session_topic_tag_rel` (`tag`)",
            "CREATE TABLE IF NOT EXISTS `rt_session_tag_rel` (`session` INTEGER NOT NULL, `tag` INTEGER NOT NULL, PRIMARY KEY(`session`, `tag`), FOREIGN KEY(`session`) REFERENCES `rt_session`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_rt_session_tag_rel_session_tag` ON `rt_session_tag_rel` (`session`, `tag`)",
            "CREATE INDEX IF NOT EXISTS `index_rt_session_tag_rel_session` ON `rt_session_tag_rel` (`session`)",
            "CREATE INDEX IF NOT EXISTS `index_rt_session_tag_rel_tag` ON `rt_session_tag_rel` (`tag`)",
            "CREATE TABLE IF NOT EXISTS `rt_session_sponsor_rel` (`session` INTEGER NOT NULL, `sponsor` INTEGER NOT NULL, PRIMARY KEY(`sponsor`, `session`), FOREIGN KEY(`session`) REFERENCES `rt_session`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_rt_session_sponsor_rel_sponsor_session` ON `rt_session_sponsor_rel` (`sponsor`, `session`)",
            "CREATE INDEX IF NOT EXISTS `index_rt_session_sponsor_rel_session` ON `rt_session_sponsor_rel` (`session`)",
            "CREATE INDEX IF NOT EXISTS `index_rt_session_sponsor_rel_sponsor` ON `rt_session_sponsor_rel` (`sponsor`)",
            "CREATE TABLE IF NOT EXISTS `user_rt_session_request` (`session` INTEGER NOT NULL DEFAULT 0, `topic` INTEGER NOT NULL DEFAULT 0, `table_id` INTEGER DEFAULT NULL, `is_leader` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`session`, `topic`))",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_user_rt_session_request_session_topic` ON `user_rt_session_request` (`session`, `topic`)",
            "CREATE INDEX IF NOT EXISTS `index_user_rt_session_request_session` ON `user_rt_session_request` (`session`)",
            "CREATE TABLE IF NOT EXISTS `exhibitor_event` (`id` INTEGER NOT NULL, `uid` TEXT NOT NULL, `start` INTEGER NOT NULL, `end` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `category` INTEGER, `exhibitor` INTEGER, `location` TEXT, `other_location` TEXT, `location_url` TEXT, `hall` INTEGER, `price` REAL, `maxTickets` INTEGER, `maxSchedule` INTEGER, `online` INTEGER NOT NULL, `online_type` INTEGER, `online_external` TEXT, `language_id` INTEGER NOT NULL, `language` TEXT, `type_id` INTEGER, `visible_all` INTEGER NOT NULL, `slug` TEXT, `active` INTEGER, `sector` INTEGER, `isHybrid` INTEGER NOT NULL DEFAULT 0, `logo` TEXT DEFAULT NULL, `is_diary` INTEGER NOT NULL DEFAULT 0, `address` TEXT DEFAULT NULL, `external_id` TEXT DEFAULT NULL, `hidden` INTEGER NOT NULL DEFAULT 0, `basket_progress` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_exhibitor_event_id` ON `exhibitor_event` (`id`)",
            "CREATE INDEX IF NOT EXISTS `index_exhibitor_event_id_start` ON `exhibitor_event` (`id`, `start`)",
            "CREATE INDEX IF NOT EXISTS `index_exhibitor_event_id_end` ON `exhibitor_event` (`id`, `end`)",
            "CREATE INDEX IF NOT EXISTS `index_exhibitor_event_id_category` ON `exhibitor_event` (`id`, `category`)",
            "CREATE INDEX IF NOT EXISTS `index_exhibitor_event_id_exhibitor` ON `exhibitor_event` (`id`, `exhibitor`)",
            "CREATE INDEX IF NOT EXISTS `index_exhibitor_event_id_hall` ON `exhibitor_event` (`id`, `hall`)",
            "CREATE INDEX IF NOT EXISTS `index_exhibitor_event_id_online` ON `exhibitor_event` (`id`, `online`)",
            "CREATE INDEX IF NOT EXISTS `index_exhibitor_event_id_online_type` ON `exhibitor_event` (`id`, `online_type`)",
            "CREATE INDEX IF NOT EXISTS `index_exhibitor_event_id_type_id` ON `exhibitor_event` (`id`, `type_id`)",
            "CREATE INDEX IF NOT EXISTS `index_exhibitor_event_id_active` ON `exhibitor_event` (`id`, `active`)",
            "CREATE INDEX IF NOT EXISTS `index_exhibitor_event_id_sector` ON `exhibitor_event` (`id`, `sector`)",
            "CREATE INDEX IF NOT EXISTS `index_exhibitor_event_id_is_diary` ON `exhibitor_event` (`id`, `is_diary`)",
            "CREATE INDEX IF NOT EXISTS `index_exhibitor_event_start` ON `exhibitor_event` (`start`)",
            "CREATE INDEX IF NOT EXISTS `index_exhibitor_event_end` ON `exhibitor_event` (`end`)",
            "CREATE INDEX IF NOT EXISTS `index_exhibitor_event_title` ON `exhibitor_event` (`title`)",
            "CREATE INDEX IF NOT EXISTS `index_exhibitor_event_category` ON `exhibitor_event` (`category`)",
            "CREATE INDEX IF NOT EXISTS `index_exhibitor_event_exhibitor` ON `exhibitor_event` (`exhibitor`)",
            "CREATE INDEX IF NOT EXISTS `index_exhibitor_event_location` ON `exhibitor_event` (`location`)",
            "CREATE INDEX IF NOT EXISTS `index_exhibitor_event_hall` ON `exhibitor_event` (`hall`)",
            "CREATE INDEX IF NOT EXISTS `index_exhibitor_event_slug` ON `exhibitor_event` (`slug`)",
            "CREATE INDEX IF NOT EXISTS `index_exhibitor_event_active` ON `exhibitor_event` (`active`)",
            "CREATE TABLE IF NOT EXISTS `session` (`id` INTEGER NOT NULL, `uid` TEXT NOT NULL, `start` INTEGER NOT NULL, `end` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `category` INTEGER, `exhibitor` INTEGER, `location` TEXT, `other_location` TEXT, `location_url` TEXT, `hall` INTEGER, `price` REAL, `maxTickets` INTEGER, `maxSchedule` INTEGER, `online` INTEGER NOT NULL, `online_type` INTEGER, `online_external` TEXT, `language_id` INTEGER NOT NULL, `language` TEXT, `type_id` INTEGER, `visible_all` INTEGER NOT NULL, `slug` TEXT, `active` INTEGER, `sector` INTEGER, `logo_exist` INTEGER, `isHybrid` INTEGER NOT NULL DEFAULT 0, `logo` TEXT DEFAULT NULL, `address` TEXT DEFAULT NULL, `external_id` TEXT DEFAULT NULL, `basket_progress` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_session_id` ON `session` (`id`)",
            "CREATE INDEX IF NOT EXISTS `index_session_id_type_id` ON `session` (`id`, `type_id`)",
            "CREATE INDEX IF NOT EXISTS `index_session_id_category` ON `session` (`id`, `category`)",
            "CREATE INDEX IF NOT EXISTS `index_session_start` ON `session` (`start`)",
            "CREATE INDEX IF NOT EXISTS `index_session_end` ON `session` (`end`)",
            "CREATE INDEX IF NOT EXISTS `index_session_title` ON `session` (`title`)",
            "CREATE INDEX IF NOT EXISTS `index_session_category` ON `session` (`category`)",
            "CREATE INDEX IF NOT EXISTS `index_session_exhibitor` ON `session` (`exhibitor`)",
            "CREATE INDEX IF NOT EXISTS `index_session_location` ON `session` (`location`)",
            "CREATE INDEX IF NOT EXISTS `index_session_hall` ON `session` (`hall`)",
            "CREATE INDEX IF NOT EXISTS `index_session_slug` ON `session` (`slug`)",
            "CREATE INDEX IF NOT EXISTS `index_session_active` ON `session` (`active`)",
            "CREATE TABLE IF NOT EXISTS `user_notification` (`id` INTEGER NOT NULL, `owner` INTEGER, `creator` INTEGER, `text` TEXT, `type_id` TEXT, `readed` INTEGER NOT NULL, `time` INTEGER, `info` TEXT, `uuid` TEXT, `title` TEXT, `actionType` TEXT, `vars` TEXT, `action_url` TEXT, `action` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `visitor` (`id` INTEGER NOT NULL, `gender` TEXT, `firstName` TEXT, `lastName` TEXT, `company` TEXT, `country` TEXT, `country_id` INTEGER, `city` TEXT, `nationality` TEXT, `address` TEXT, `position` TEXT, `orgName` TEXT, `orgId` TEXT, `barCode` TEXT, `extBarcode` TEXT, `exhibitor` INTEGER, `externalCode` TEXT, `message` TEXT, `gdpr` INTEGER NOT NULL, `badge` INTEGER, `category` INTEGER, `email` TEXT, `phone` TEXT, `website` TEXT, `speaker` INTEGER NOT NULL, `moderator` INTEGER NOT NULL, `signature` TEXT NOT NULL, `is_buyer` INTEGER NOT NULL, `exhibitor_role` TEXT, `status` INTEGER NOT NULL, `description` TEXT, `slug` TEXT, `social_links` TEXT, `postcode` TEXT, `region` TEXT, `birthdate` TEXT, `external_qr` TEXT, `meeting_enable` INTEGER NOT NULL, `message_enable` INTEGER NOT NULL, `photo` TEXT, `meetings_allowed` INTEGER NOT NULL, `chats_allowed` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `user_chat_card` (`id` TEXT NOT NULL, `card_name` TEXT, `card_time` INTEGER, `userId` TEXT, `correspondent` TEXT, `card_img` TEXT, `type` TEXT, `isGroup` INTEGER NOT NULL, `message` TEXT, `folder` TEXT, `user_cnt` INTEGER, `owner` INTEGER, `messages_cnt` INTEGER NOT NULL, `local_deleted` INTEGER NOT NULL, `local_created` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `user_connection` (`id` INTEGER NOT NULL /* , ...unknown columns */, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `exhibitor` (`id` INTEGER NOT NULL, `account` INTEGER, `category` INTEGER, `company` TEXT, `country` TEXT, `city` TEXT, `logo` TEXT, `stand_title` TEXT, `hall_title` TEXT, `is_new` INTEGER NOT NULL DEFAULT 0, `social_links` TEXT DEFAULT NULL, `description` TEXT, `website` TEXT, `header_image_tablet_url` TEXT, `header_image_mobile_url` TEXT, `video` TEXT, `slug` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `relation_exhibitor_sector` (`exhibitor` INTEGER NOT NULL, `sector` INTEGER NOT NULL, PRIMARY KEY(`exhibitor`, `sector`))",
            "CREATE TABLE IF NOT EXISTS `relation_exhibitor_tag` (`exhibitor` INTEGER NOT NULL, `tag` INTEGER NOT NULL, PRIMARY KEY(`exhibitor`, `tag`))",
            "CREATE TABLE IF NOT EXISTS `visitor_category` (`id` INTEGER NOT NULL, `title` TEXT, `chat_limitation_per_day` INTEGER DEFAULT NULL, `chat_limitation_total` INTEGER DEFAULT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `exhibitor_category` (`id` INTEGER NOT NULL, `title` TEXT, `chat_limitation_per_day` INTEGER DEFAULT NULL, `chat_limitation_total` INTEGER DEFAULT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER NOT NULL, `title` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `product` (`id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `photo` TEXT, `exhibitor` INTEGER, `slug` TEXT, `video` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `content` (`id` INTEGER NOT NULL, `title` TEXT, `url` TEXT, `format` TEXT, `item_type` INTEGER NOT NULL DEFAULT 1, `exhibitor` INTEGER, `product` INTEGER, `exhibitor_event` INTEGER, `download_id` INTEGER, `local_url` TEXT, `downloaded_uri` TEXT, `download_state` TEXT, `status_text` INTEGER, `reason_text` INTEGER, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `user_content` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `relation_product_category` (`category` INTEGER NOT NULL, `product` INTEGER NOT NULL, PRIMARY KEY(`category`, `product`))",
            "CREATE TABLE IF NOT EXISTS `user_product` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `brand` (`id` INTEGER NOT NULL, `title` TEXT, `logo` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `relation_product_brand` (`product` INTEGER NOT NULL, `brand` INTEGER NOT NULL, PRIMARY KEY(`product`, `brand`))",
            "CREATE TABLE IF NOT EXISTS `user_exhibitorevent` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `user_exhibitorevent_progress` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `session_category` (`id` INTEGER NOT NULL, `title` TEXT, `color` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `sector` (`id` INTEGER NOT NULL, `title` TEXT, `hall` INTEGER, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `hall` (`id` INTEGER NOT NULL, `title` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `session_type` (`id` INTEGER NOT NULL, `title` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `tag` (`id` INTEGER NOT NULL, `title` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `relation_exhibitorevent_tag` (`session` INTEGER NOT NULL, `tag` INTEGER NOT NULL, PRIMARY KEY(`session`, `tag`))",
            "CREATE TABLE IF NOT EXISTS `rel_exhibitorevent_category` (`session` INTEGER NOT NULL, `category` INTEGER NOT NULL, PRIMARY KEY(`session`, `category`))",
            "CREATE TABLE IF NOT EXISTS `relation_speaker_session` (`session` INTEGER NOT NULL, `speaker` INTEGER NOT NULL, PRIMARY KEY(`session`, `speaker`))",
            "CREATE TABLE IF NOT EXISTS `relation_exhibitorevent_moderator` (`session` INTEGER NOT NULL, `moderator` INTEGER NOT NULL, PRIMARY KEY(`session`, `moderator`))",
            "CREATE TABLE IF NOT EXISTS `relation_session_moderator` (`session` INTEGER NOT NULL, `moderator` INTEGER NOT NULL, PRIMARY KEY(`session`, `moderator`))",
            "CREATE TABLE IF NOT EXISTS `relation_session_tag` (`session` INTEGER NOT NULL, `tag` INTEGER NOT NULL, PRIMARY KEY(`session`, `tag`))",
            "CREATE TABLE IF NOT EXISTS `user_recomendations` (`id` INTEGER NOT NULL, `kind` TEXT NOT NULL, PRIMARY KEY(`id`, `kind`))",
            "CREATE TABLE IF NOT EXISTS `account_custom_field` (`account` INTEGER NOT NULL, `name` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`account`, `name`))",
            "CREATE TABLE IF NOT EXISTS `relation_visitor_category_own` (`account` INTEGER NOT NULL, `category` INTEGER NOT NULL, PRIMARY KEY(`account`, `category`))",
            "CREATE TABLE IF NOT EXISTS `relation_visitor_category_interest` (`account` INTEGER NOT NULL, `category` INTEGER NOT NULL, PRIMARY KEY(`account`, `category`))",
            "CREATE TABLE IF NOT EXISTS `relation_account_role` (`account` INTEGER NOT NULL, `role` INTEGER NOT NULL, PRIMARY KEY(`account`, `role`))",
            "CREATE TABLE IF NOT EXISTS `visitor_external` (`id` INTEGER NOT NULL, `gender` TEXT, `firstName` TEXT, `lastName` TEXT, `company` TEXT, `country` TEXT, `country_id` INTEGER, `city` TEXT, `nationality` TEXT, `address` TEXT, `position` TEXT, `orgName` TEXT, `orgId` TEXT, `barCode` TEXT, `extBarcode` TEXT, `exhibitor` INTEGER, `externalCode` TEXT, `message` TEXT, `gdpr` INTEGER NOT NULL, `badge` INTEGER, `category` INTEGER, `email` TEXT, `phone` TEXT, `website` TEXT, `speaker` INTEGER NOT NULL, `moderator` INTEGER NOT NULL, `signature` TEXT NOT NULL, `is_buyer` INTEGER NOT NULL, `exhibitor_role` TEXT, `status` INTEGER NOT NULL, `description` TEXT, `slug` TEXT, `social_links` TEXT, `postcode` TEXT, `region` TEXT, `birthdate` TEXT, `external_qr` TEXT, `meeting_enable` INTEGER NOT NULL, `message_enable` INTEGER NOT NULL, `photo` TEXT, `meetings_allowed` INTEGER NOT NULL, `chats_allowed` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `user_scan` (`uuid` TEXT NOT NULL, `scan_id` INTEGER, `account` INTEGER, `barcode` TEXT, `hot` INTEGER NOT NULL DEFAULT 0, `category` INTEGER NOT NULL DEFAULT 0, `status_new` INTEGER, `contacted` INTEGER, `note` TEXT, `sent` INTEGER NOT NULL DEFAULT 0, `products` TEXT, PRIMARY KEY(`uuid`))",
            "CREATE TABLE IF NOT EXISTS `user_scan_question_field` (`scan_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`scan_id`, `name`))",
            "CREATE TABLE IF NOT EXISTS `scan_store` (`account` INTEGER NOT NULL, `user` INTEGER NOT NULL, `event` INTEGER NOT NULL, `sent` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`account`, `user`, `event`))",
            "CREATE TABLE IF NOT EXISTS `user_session_rating` (`session` INTEGER NOT NULL, `rate` INTEGER NOT NULL, `note` TEXT NOT NULL, PRIMARY KEY(`session`))",
            "CREATE TABLE IF NOT EXISTS `rel_exhibitorevent_contact` (`session` INTEGER NOT NULL, `contact` INTEGER NOT NULL, PRIMARY KEY(`session`, `contact`))",
            "CREATE TABLE IF NOT EXISTS `sponsor` (`id` INTEGER NOT NULL, `title` TEXT, `website` TEXT, `logo` TEXT, `exhibitor` INTEGER, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `relation_sponsor_session` (`sponsor` INTEGER NOT NULL, `session` INTEGER NOT NULL, PRIMARY KEY(`sponsor`, `session`))",
            "CREATE TABLE IF NOT EXISTS `relation_exhibitorevent_sponsor` (`sponsor` INTEGER NOT NULL, `session` INTEGER NOT NULL, PRIMARY KEY(`sponsor`, `session`))",
            "CREATE TABLE IF NOT EXISTS `user_blocked_time` (`id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `start` INTEGER NOT NULL, `end` INTEGER NOT NULL, `creator` INTEGER, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `user_blocked_time_member` (`blocked_time` INTEGER NOT NULL, `account` INTEGER NOT NULL, PRIMARY KEY(`blocked_time`, `account`))",
            "CREATE VIEW `product_category` AS SELECT category.*, SUM(CASE WHEN product.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_product_category ON relation_product_category.category=category.id LEFT JOIN product ON product.id=relation_product_category.product GROUP BY category.id",
            "CREATE VIEW `product_favorite_category` AS SELECT category.*, SUM(CASE WHEN user_product.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_product_category ON relation_product_category.category=category.id LEFT JOIN product ON product.id=relation_product_category.product LEFT JOIN user_product ON user_product.id=product.id GROUP BY category.id"
    };

    // Names every table that CREATE_STATEMENTS creates, and no views. dropAllTables drops exactly
    // these, clearAllTables empties them and the InvalidationTracker observes them. A table added
    // to CREATE_STATEMENTS but not here survives dropAllTables. It then keeps its old columns,
    // because its CREATE uses IF NOT EXISTS, stays filled after clearAllTables, and an observer
    // naming it is rejected.
    static final String[] TABLES = {"db_info", "exevent_settings", "rel_exevent_visible_for", "user_meeting", "invisual", "user_sns", "user_sns_meeting", "rt_session", "rt_session_topic", "rt_session_topic_moderator_rel", "rt_session_topic_sponsor_rel", "rt_session_topic_table", "rt_session_topic_table_account_rel", "rt_session_topic_tag_rel", "rt_session_tag_rel", "rt_session_sponsor_rel", "user_rt_session_request", "exhibitor_event", "session", "user_notification", "visitor", "user_chat_card", "user_connection", "exhibitor", "visitor_category", "exhibitor_category", "category", "product", "content", "user_content", "relation_product_category", "user_product", "brand", "relation_product_brand", "user_exhibitorevent", "user_exhibitorevent_progress", "session_category", "sector", "hall", "session_type", "tag", "relation_exhibitorevent_tag", "rel_exhibitorevent_category", "relation_speaker_session", "relation_exhibitorevent_moderator", "relation_session_moderator", "relation_session_tag", "user_recomendations", "account_custom_field", "relation_visitor_category_own", "relation_visitor_category_interest", "relation_account_role", "visitor_external", "user_scan", "scan_store", "rel_exhibitorevent_contact", "sponsor", "relation_sponsor_session", "relation_exhibitorevent_sponsor", "user_session_rating", "user_blocked_time", "user_blocked_time_member", "relation_exhibitor_sector", "relation_exhibitor_tag", "user_scan_question_field"};

    // Views are dropped separately and never emptied, since their rows come from the base tables.
    // product_category gives each category an items count: the number of its
    // relation_product_category rows whose product exists. A category linked to products 5 and 7
    // gets 2, and one linked to none still appears with 0 because of the LEFT JOINs.
    // product_favorite_category counts only the products also in user_product, so if only 7 is
    // there, the same category gets 1.
    static final String[] VIEWS = {"product_category", "product_favorite_category"};

    // Each DAO field starts null and is set once by its getter. volatile means the unlocked first
    // check in a getter sees an instance made on another thread only once it is fully constructed.
    private volatile RTSessionCRUD _rTSessionCRUD;

    private volatile RTSessionDAO _rTSessionDAO;

    private volatile PagedDAO _pagedDAO;

    private volatile UserNotificationDAO _userNotificationDAO;

    private volatile AccountDAO _accountDAO;

    private volatile UserMeetingDAO _userMeetingDAO;

    private volatile InVisualDAO _inVisualDAO;

    private volatile UserSessionRatingDAO _userSessionRatingDAO;

    private volatile ScanStoreDAO _scanStoreDAO;

    private volatile ExhibitorEventDAO _exhibitorEventDAO;

    private volatile SessionDAO _sessionDAO;

    private volatile BlockedTimeDAO _blockedTimeDAO;

    private volatile UserSNSDAO _userSNSDAO;

    // Room calls this once while setting up the database. The helper it returns opens the file
    // lazily, on the first read or write, for example when AppDatabase's info getter asks for
    // writableDatabase.
    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // Carries VERSION; RoomOpenHelper calls these methods as the file is created, migrated or
        // opened.
        final RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(VERSION) {
            // Runs for a new file and again after dropAllTables. db_info gets no row here;
            // AppDatabase's initialInfo callback inserts row 1 at the next onOpen, and the three
            // sync times take their column default of 0.
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                for (String sql : CREATE_STATEMENTS) {
                    db.execSQL(sql);
                }
                // Row 42 holds IDENTITY_HASH. INSERT OR REPLACE lets this run again on a file that
                // already has the row without a key conflict.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            // Runs when Room migrates destructively because no migration chain reaches VERSION.
            // RoomOpenHelper then calls createAllTables, so the file keeps its shape but loses
            // every row.
            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Views are dropped by name before the tables. IF EXISTS keeps a file that lacks
                // some of them from failing this step, and the same holds for the tables below.
                for (String view : VIEWS) {
                    db.execSQL("DROP VIEW IF EXISTS `" + view + "`");
                }
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
                // mCallbacks is RoomDatabase's list of builder callbacks, here the one from
                // AppDatabase.initialInfo. It is read once into a local and is null when no
                // callback was added.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        // Each callback is told the data is gone. AppDatabase's callback overrides
                        // only onOpen, so nothing happens for it here.
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            // RoomOpenHelper calls this after createAllTables for a new file. AppDatabase's
            // callback does nothing at this point; its info row waits for onOpen.
            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            // Runs on every open, after any creation or migration has finished.
            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                mDatabase = db;
                // SQLite leaves foreign keys off on each new connection unless asked. Without this
                // line the ON DELETE CASCADE clauses would not act, and deleting an
                // rt_session_topic row would leave its relation rows behind.
                db.execSQL("PRAGMA foreign_keys = ON");
                // Prepares the tracker that createInvalidationTracker built, on this connection,
                // before any callback writes to it.
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        // Callbacks run last, so AppDatabase.initialInfo inserts row 1 into
                        // db_info with foreign keys on and all tables present. Its CONFLICT_IGNORE
                        // leaves an existing row as it is.
                        _callback.onOpen(db);
                    }
                }
            }

            // RoomOpenHelper uses this after a migration and for a file that has no
            // room_master_table. Because it reports valid without reading db, such a file is
            // accepted as it stands and then given IDENTITY_HASH.
            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // IDENTITY_HASH is passed as both the expected hash and the legacy hash, so exactly one
        // stored value is accepted.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, delegate, IDENTITY_HASH, IDENTITY_HASH);
        // config.name is the path AppDatabase gave the builder. It is either the bare DB_NAME,
        // which lands in the app's databases folder, or an absolute path inside folderPath.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(_openCallback).build();
        // The factory is the one the builder was configured with; Room's default is the framework
        // SQLite factory.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    // Room calls this once while setting up; every observer registered later is resolved against
    // what it returns.
    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No FTS tables exist, so there are no shadow table names to map.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(2);
        // Observers of product_category are told when any of its three base tables changes.
        _viewTables.put("product_category", new HashSet<String>(Arrays.asList("category", "relation_product_category", "product")));
        // This adds user_product, so inserting a user_product row notifies observers of
        // product_favorite_category but not those of product_category.
        _viewTables.put("product_favorite_category", new HashSet<String>(Arrays.asList("category", "relation_product_category", "product", "user_product")));
        // An observer may name a table from TABLES or one of the two views, which the map above
        // resolves to their base tables.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
    }

    // Empties every table in TABLES, db_info too. Afterwards AppDatabase's getters return null, 0
    // or false and its update methods change no row, until the next open's onOpen inserts row 1
    // again. room_master_table is not in TABLES, so the identity hash stays, and the views need no
    // step.
    @Override
    public void clearAllTables() {
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // This is Room's transaction; when clearAllTables is called inside an outer one, it
            // only nests.
            super.beginTransaction();
            // Defers even immediate foreign key checks to commit, so deleting in TABLES order,
            // such as exevent_settings before rel_exevent_visible_for, cannot fail partway. SQLite
            // turns the setting off again at commit.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            // DELETE does not reset sqlite_sequence, which the AUTOINCREMENT tables use. New ids
            // therefore continue after the old largest one: if user_sns_meeting held ids up to 40,
            // its next row gets 41.
            for (String table : TABLES) {
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached. An exception
            // from any DELETE rolls back every deletion, and the lines below still run.
            super.endTransaction();
            // Copies committed pages from the write-ahead log into the main file; the cursor is
            // closed straight away, since only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. When this call sat inside an outer one
            // that is still open, VACUUM is skipped and the deletions stay uncommitted until that
            // outer transaction ends.
            if (!_db.inTransaction()) {
                // Rebuilds the file so that the space freed by the deletions is given back.
                _db.execSQL("VACUUM");
            }
        }
    }

    // At setup, Room checks that every converter class listed for a DAO was given to the builder
    // through addTypeConverter, and fails if one is missing. The first nine DAOs take their lists
    // from their _Impl classes; the last four declare an empty list and need none.
    @NonNull
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(RTSessionCRUD.class, RTSessionCRUD_Impl.getRequiredConverters());
        _typeConvertersMap.put(RTSessionDAO.class, RTSessionDAO_Impl.getRequiredConverters());
        _typeConvertersMap.put(PagedDAO.class, PagedDAO_Impl.getRequiredConverters());
        _typeConvertersMap.put(UserNotificationDAO.class, UserNotificationDAO_Impl.getRequiredConverters());
        _typeConvertersMap.put(AccountDAO.class, AccountDAO_Impl.getRequiredConverters());
        _typeConvertersMap.put(UserMeetingDAO.class, UserMeetingDAO_Impl.getRequiredConverters());
        _typeConvertersMap.put(InVisualDAO.class, InVisualDAO_Impl.getRequiredConverters());
        _typeConvertersMap.put(UserSessionRatingDAO.class, UserSessionRatingDAO_Impl.getRequiredConverters());
        _typeConvertersMap.put(ScanStoreDAO.class, ScanStoreDAO_Impl.getRequiredConverters());
        _typeConvertersMap.put(ExhibitorEventDAO.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(SessionDAO.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(BlockedTimeDAO.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(UserSNSDAO.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    // No spec class is needed, so Room's setup finds none missing and passes getAutoMigrations an
    // empty spec map.
    @NonNull
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    // Room adds these steps to the builder's migrations at setup. When upgrading, it looks for a
    // chain of steps from the file's version to VERSION, and when no chain exists it takes the
    // destructive path through dropAllTables.
    @NonNull
    @Override
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // A new list is built on each call, so nothing here is shared between database instances.
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        _autoMigrations.add(new AppDatabase_AutoMigration_73_74_Impl());
        _autoMigrations.add(new AppDatabase_AutoMigration_75_76_Impl());
        _autoMigrations.add(new AppDatabase_AutoMigration_76_77_Impl());
        _autoMigrations.add(new AppDatabase_AutoMigration_77_78_Impl());
        _autoMigrations.add(new AppDatabase_AutoMigration_78_79_Impl());
        _autoMigrations.add(new AppDatabase_AutoMigration_79_80_Impl());
        _autoMigrations.add(new AppDatabase_AutoMigration_80_81_Impl());
        _autoMigrations.add(new AppDatabase_AutoMigration_81_82_Impl());
        _autoMigrations.add(new AppDatabase_AutoMigration_82_83_Impl());
        return _autoMigrations;
    }

    // Lazy creation with a double check: after the first call, callers get the cached instance
    // without taking a lock.
    @Override
    public RTSessionCRUD rtSessionCRUD() {
        // This fast path reads the volatile field once, without locking.
        if (_rTSessionCRUD != null) {
            return _rTSessionCRUD;
        } else {
            // The lock is this database object, shared by all the DAO getters, so first calls for
            // different DAOs on different threads wait briefly for each other.
            synchronized (this) {
                // Checked again under the lock because another thread may have created the
                // instance between the unlocked check and entering this block; without it, two
                // instances could be made and one of them lost.
                if (_rTSessionCRUD == null) {
                    _rTSessionCRUD = new RTSessionCRUD_Impl(this);
                }
                // Returned inside the block, so the value is the one this thread saw or set while
                // holding the lock.
                return _rTSessionCRUD;
            }
        }
    }

    // Same creation pattern as rtSessionCRUD, on its own field; the converter list from
    // RTSessionDAO_Impl is checked at setup.
    @Override
    public RTSessionDAO rtSessionDAO() {
        if (_rTSessionDAO != null) {
            return _rTSessionDAO;
        } else {
            synchronized (this) {
                if (_rTSessionDAO == null) {
                    _rTSessionDAO = new RTSessionDAO_Impl(this);
                }
                return _rTSessionDAO;
            }
        }
    }

    // Same creation pattern, keeping one PagedDAO_Impl for the life of this database.
    @Override
    public PagedDAO pagedDAO() {
        if (_pagedDAO != null) {
            return _pagedDAO;
        } else {
            synchronized (this) {
                if (_pagedDAO == null) {
                    _pagedDAO = new PagedDAO_Impl(this);
                }
                return _pagedDAO;
            }
        }
    }

    // Same creation pattern; UserNotificationDAO_Impl supplies the converter list that Room checks
    // at setup.
    @Override
    public UserNotificationDAO userNotificationDAO() {
        if (_userNotificationDAO != null) {
            return _userNotificationDAO;
        } else {
            synchronized (this) {
                if (_userNotificationDAO == null) {
                    _userNotificationDAO = new UserNotificationDAO_Impl(this);
                }
                return _userNotificationDAO;
            }
        }
    }

    // Same creation pattern; every caller shares the AccountDAO_Impl made on the first call.
    @Override
    public AccountDAO accountDAO() {
        if (_accountDAO != null) {
            return _accountDAO;
        } else {
            synchronized (this) {
                if (_accountDAO == null) {
                    _accountDAO = new AccountDAO_Impl(this);
                }
                return _accountDAO;
            }
        }
    }

    // Same creation pattern; UserMeetingDAO_Impl's converter list is registered in
    // getRequiredTypeConverters.
    @Override
    public UserMeetingDAO userMeetingDAO() {
        if (_userMeetingDAO != null) {
            return _userMeetingDAO;
        } else {
            synchronized (this) {
                if (_userMeetingDAO == null) {
                    _userMeetingDAO = new UserMeetingDAO_Impl(this);
                }
                return _userMeetingDAO;
            }
        }
    }

    // Same creation pattern; one InVisualDAO_Impl is shared by all callers.
    @Override
    public InVisualDAO inVisualDAO() {
        if (_inVisualDAO != null) {
            return _inVisualDAO;
        } else {
            synchronized (this) {
                if (_inVisualDAO == null) {
                    _inVisualDAO = new InVisualDAO_Impl(this);
                }
                return _inVisualDAO;
            }
        }
    }

    // Same creation pattern; UserSessionRatingDAO_Impl's converters are checked when Room sets up.
    @Override
    public UserSessionRatingDAO userSessionRatingDAO() {
        if (_userSessionRatingDAO != null) {
            return _userSessionRatingDAO;
        } else {
            synchronized (this) {
                if (_userSessionRatingDAO == null) {
                    _userSessionRatingDAO = new UserSessionRatingDAO_Impl(this);
                }
                return _userSessionRatingDAO;
            }
        }
    }

    // Same creation pattern; one ScanStoreDAO_Impl serves all threads once it has been published
    // through the volatile field.
    @Override
    public ScanStoreDAO scanStoreDAO() {
        if (_scanStoreDAO != null) {
            return _scanStoreDAO;
        } else {
            synchronized (this) {
                if (_scanStoreDAO == null) {
                    _scanStoreDAO = new ScanStoreDAO_Impl(this);
                }
                return _scanStoreDAO;
            }
        }
    }
    // Same creation pattern; getRequiredTypeConverters declares no converters for this DAO.
    @Override
    public ExhibitorEventDAO exhibitorEventDAO() {
        if (_exhibitorEventDAO != null) {
            return _exhibitorEventDAO;
        } else {
            synchronized (this) {
                if (_exhibitorEventDAO == null) {
                    _exhibitorEventDAO = new ExhibitorEventDAO_Impl(this);
                }
                return _exhibitorEventDAO;
            }
        }
    }

    // Same creation pattern; this DAO also needs no provided converter.
    @Override
    public SessionDAO sessionDAO() {
        if (_sessionDAO != null) {
            return _sessionDAO;
        } else {
            synchronized (this) {
                if (_sessionDAO == null) {
                    _sessionDAO = new SessionDAO_Impl(this);
                }
                return _sessionDAO;
            }
        }
    }

    // Same creation pattern; its entry in getRequiredTypeConverters is an empty list.
    @Override
    public BlockedTimeDAO blockedTimeDAO() {
        if (_blockedTimeDAO != null) {
            return _blockedTimeDAO;
        } else {
            synchronized (this) {
                if (_blockedTimeDAO == null) {
                    _blockedTimeDAO = new BlockedTimeDAO_Impl(this);
                }
                return _blockedTimeDAO;
            }
        }
    }

    // Same creation pattern, the last of the DAO getters; like the three before it, it needs no
    // provided converter.
    @Override
    public UserSNSDAO userSNSDAO() {
        if (_userSNSDAO != null) {
            return _userSNSDAO;
        } else {
            synchronized (this) {
                if (_userSNSDAO == null) {
                    _userSNSDAO = new UserSNSDAO_Impl(this);
                }
                return _userSNSDAO;
            }
        }
    }
}
