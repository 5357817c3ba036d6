/*
 * Builds PersonProfileContentViewModel through its ViewModelFactory, outside any screen, and
 * checks its LiveData and states after a real login and first synchronisation against an
 * EventApiServer shared by the class. login starts that server on the app's own API port, logs the
 * user in to event 101, runs startFirstSynchro and refreshes the account. viewModel then hands the
 * account id in under PersonProfileFragment.account.id. eventually drives the main looper until a
 * check holds or ten seconds pass, because the model loads its values on background work.
 * Permissions set in Config are cleared after each test.
 */
package com.teldelor.demo.profile.person

import android.os.Looper
import androidx.core.os.bundleOf
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.User
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.config.permissions.PermissionItem
import com.teldelor.demo.models.config.permissions.PermissionModel
import com.teldelor.demo.models.config.permissions.PermissionValue
import com.teldelor.demo.profile.person.model.SnackBarInfo
import com.teldelor.demo.synchronization.newSynchronization
import com.teldelor.demo.tools.db.repository.paged.FavouriteRepositoryImpl
import com.teldelor.demo.tools.limits.MeetingLimitState
import com.teldelor.demo.tools.limits.MessageLimitState
import com.teldelor.demo.tools.request.ApiRequest
import com.teldelor.demo.tools.request.networking.ApiSimpleRepository
import eventapi.EventApiServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/**
 * The person profile's view model as the profile screen makes it, on the stand-in's event 101
 * after a synchronisation, logged in as Anna.
 */
@RunWith(RobolectricTestRunner::class)
class PersonProfileViewModelTest {
    companion object {
        /**
         * Started lazily by the first login and reused by every later test of the class.
         */
        private var server: EventApiServer? = null

        @JvmStatic
        @AfterClass
        fun stopServer() {
            // Stopped once, after the whole class.
            server?.stop()
            server = null
        }
    }

    private val app get() = AppDelegate.instance

    @After
    fun forgetPermissions() {
        // Config.userPermissions is static and outlives a test, so one test's permissions would
        // otherwise reach the next.
        Config.userPermissions = emptyList()
    }

    private fun open(accountId: Long): PersonProfileContentViewModel {
        login()
        return viewModel(accountId)
    }

    /** Anna logs in to event 101, the first synchronisation runs, then her account is read. */
    private fun login() {
        // Only the first call starts the server; it listens on the port of the app's API URI, so
        // the app's requests reach it with no other setup.
        if (server == null) server = EventApiServer(Paths.get(EventApiServer.DEFAULT_DATA)).also {
            it.start("127.0.0.1", app.commonSettings.apiUri.port)
        }
        runBlocking {
            // The !! and first fail the test if the events list holds no data or no event 101.
            val pojo = ApiSimpleRepository().requestEventsList(app.commonSettings.appId, "en").data!!.exhibitions!!.first { it.id == 101L }
            val user = User(ApiRequest.apiSimple.login("anna@example.org", "anna-pass", 101, "en"), app.cryptAEAD, 101)
            // The event is set before the user is marked logged in, and the synchronisation then
            // runs for that event and user.
            app.setNewEvent(pojo, user)
            app.userLogged(user, 101)
            // Fails if newSynchronization returns null or startFirstSynchro reports false.
            assertTrue(newSynchronization(RuntimeEnvironment.getApplication())!!.startFirstSynchro("en"))
            app.updateUserAccount()
        }
    }

    /**
     * Calls differ only in the bundle's account id; the limit manager, favourite repository and
     * database all come from the app.
     */
    private fun viewModel(accountId: Long): PersonProfileContentViewModel =
        PersonProfileContentViewModel.ViewModelFactory(
            null, null, bundleOf("PersonProfileFragment.account.id" to accountId), app, app.getLimitManager(),
            FavouriteRepositoryImpl(app.updateRepository), app.dbRepository
        ).create(PersonProfileContentViewModel::class.java)

    private fun eventually(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            // Running the main looper's queued work lets values posted from background threads
            // arrive; the sleep gives those threads time.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // Checked once more after the loop, so a timeout fails on this assert.
        assertTrue(check())
    }

    @Test
    fun speakerProfileShowsItsBlocks() {
        val vm = open(1003)
        // Waits for the custom fields before reading the other values.
        eventually { vm.customBlockManager.customFields.value?.isNotEmpty() == true }
        assertEquals("Carla Moreno", vm.profile.value!!.accountInfo.title)
        assertEquals(listOf("Logistics"), vm.ownCategoriesPersonInfo.value.map { it.title })
        assertEquals(listOf("Shipbuilding"), vm.interestCategoriesPersonInfo.value.map { it.title })
        assertEquals("Works on shore power.", vm.messagePersonInfo.value)
        assertTrue(vm.showSessionsList.value)
        assertEquals("Find partners", vm.customBlockManager.customFields.value!!.single().value)
        // Anna may connect; no permission of hers lets her write to Carla (only scanned persons)
        eventually { vm.buttonHelper.value.enableConnections && !vm.buttonHelper.value.enableMessage }
    }

    @Test
    fun personOfAnExhibitorShowsTheExhibitorCard() {
        // the user's permissions come with her account on the real server; nothing here fills them
        Config.userPermissions = listOf(PermissionItem(1, PermissionModel.ExhibitorCategories, PermissionValue(viewProfileEnable = true)))
        val vm = open(1002)
        eventually { vm.exhibitorInfo.value != null }
        val exhibitor = vm.exhibitorInfo.value!!
        // Title, location and the single sector's title, compared in that order.
        assertEquals(listOf("Quay Cranes Ltd", "Rotterdam, NL", "A12"), listOf(exhibitor.title, exhibitor.location, exhibitor.sectors.single().sector.title))
        assertEquals(listOf("Cranes"), exhibitor.tags.map { it.title })
    }

    @Test
    fun favouritingThePersonIsStoredAndAnnounced() {
        val vm = open(1003)
        eventually { vm.profile.value != null }
        vm.updateConnection()
        // After updateConnection the account must turn favourite and the snack bar must carry a
        // Favourite with the person's title.
        eventually { vm.profile.value?.account?.isFavorite == true }
        assertEquals("Carla Moreno", (vm.snackBarInfo.value!!.infoOrNull as SnackBarInfo.Favourite).title)
        // Reads the user's data straight from the server to show the connection reached it, not
        // only the local database.
        val user = java.net.URL(server!!.url() + "appuserdata?event_id=101&id=1001&token=tok-anna-1001").readText()
        assertTrue(user.contains("user_connection"))
    }

    @Test
    fun meetingAndMessageGoThroughTheLimits() {
        val vm = open(1002)
        eventually { vm.profile.value != null }
        vm.getAccessToMessageByLimits()
        vm.getAccessToMeetingByLimits()
        // Both checks are requested first, then awaited together: messaging allowed, meeting
        // Forbidden.
        eventually { vm.messageLimitState.value == MessageLimitState.Allowed && vm.meetingLimitState.value is MeetingLimitState.Forbidden }
    }

    @Test
    fun personMissingLocallyIsFetchedByBarcode() {
        login()
        // Removes account 1004 locally after the synchronisation, so requestPerson has to fetch it
        // by its barcode.
        app.dbRoom.openHelper.writableDatabase.execSQL("DELETE FROM visitor WHERE id = 1004")
        val vm = viewModel(1004)
        vm.requestPerson(1004, "D1004")
        eventually { vm.profile.value?.accountInfo?.title == "Dev Patel" }
        val unknown = viewModel(1099)
        // The current value is kept so the wait below can detect a newly posted value by identity
        // rather than equality.
        val found = unknown.personNotFound.value
        unknown.requestPerson(1099, "NOPE")
        eventually { unknown.personNotFound.value !== found }
        // For an unknown barcode the not-found event carries true.
        assertEquals(true, unknown.personNotFound.value.infoOrNull)
    }
}
