package com.prirevan.lib_widget

import android.appwidget.AppWidgetManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.dalrenex.base.ApplicationHolder
import com.prirevan.lib_net.api.module.ApiNetwork
import com.prirevan.lib_net.api.module.AppDataManager
import com.prirevan.lib_net.api.module.entity.DayLuckyEntity
import com.prirevan.lib_net.api.module.entity.ThemeEntity
import com.prirevan.lib_net.api.module.service.ApiDeskTopService
import com.prirevan.lib_net.api.module.service.ApiMineService
import com.prirevan.lib_widget.databinding.LayoutDesktopWidgetNormal1Binding
import com.prirevan.lib_widget.databinding.LayoutDesktopWidgetNormal2Binding
import com.prirevan.lib_widget.databinding.LayoutDesktopWidgetNormal4Binding
import com.prirevan.lib_widget.desktop.DesktopWidgetDataManager
import com.prirevan.lib_widget.desktop.RepositoryDesktop
import com.prirevan.lib_widget.desktop.desktop.*
import com.prirevan.lib_widget.desktop.enumclazz.EDesktopType
import org.junit.Assert.*
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DesktopWidgetTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use asks AppWidgetManager for the current shadow.
     */
    private val manager get() = shadowOf(AppWidgetManager.getInstance(app))
    private val updaters = listOf(UpdateAppWidgetNormal1.instance, UpdateAppWidgetNormal2.instance,
        UpdateAppWidgetNormal3.instance, UpdateAppWidgetNormal4.instance, UpdateAppWidgetNormal5.instance)
    /**
     * Edge color expected when both themes are the empty ThemeEntity saved in setUp and the mask
     * is hidden.
     */
    private val lightBg = 0xFFE3F0FA.toInt()

    @Before
    fun setUp() {
        // The server is started before and stopped after each test, and both days' themes are
        // reset to an empty ThemeEntity.
        StandInServer.start(18080)
        ApplicationHolder.registerApplication(app)
        DesktopWidgetDataManager.instance.saveThemeDataToday(ThemeEntity())
        DesktopWidgetDataManager.instance.saveThemeDataTomorrow(ThemeEntity())
    }

    @After
    fun tearDown() = StandInServer.stop()

    /** A user of sign 4 on the stand-in; vip is set in its store. */
    private fun signIn(vip: Boolean) {
        val store = StandInServer.store()
        val id = if (vip) 901 else 902
        // The user and its token are put under the store's lock; 901 is the VIP user and 902 the
        // other.
        synchronized(store) {
            store.users[id] = StandInServer.User().apply { this.id = id; uid = id; astro_id = 4; this.vip = if (vip) 1 else 0 }
            store.tokens["widget$id"] = id
        }
        AppDataManager.getInstance().accessToken = "widget$id"
        // The user is read back through the API, so the saved user info is what the server returns
        // for that token.
        val user = ApiNetwork.getNetService(ApiMineService::class.java).getUserDetailData().blockingFirst().data
        AppDataManager.getInstance().setUserInfo("widget$id", "", user)
    }

    /** Adds one widget of each kind, fetches the day's luck and refreshes them all. */
    private fun addWidgets(): Pair<List<Int>, DayLuckyEntity> {
        val ids = listOf(AppDesktopWidgetProviderNormal1::class.java, AppDesktopWidgetProviderNormal2::class.java,
            AppDesktopWidgetProviderNormal3::class.java, AppDesktopWidgetProviderNormal4::class.java,
            AppDesktopWidgetProviderNormal5::class.java).map { manager.createWidget(it, R.layout.layout_desktop_widget_root) }
        var day: DayLuckyEntity? = null
        RepositoryDesktop.getDayLucky { day = it }
        val end = System.currentTimeMillis() + 10_000
        // getDayLucky answers through a callback, so the loop runs the main looper every 20 ms
        // until the answer arrives or 10 seconds pass. On timeout the !! below throws.
        while (day == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        DesktopWidgetDataManager.instance.refreshAllDesktopWidget()
        return ids to day!!
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : ViewDataBinding> bound(i: Int) =
        updaters[i].javaClass.getDeclaredField("viewBind").apply { isAccessible = true }.get(updaters[i]) as T

    /**
     * Every kind's binding is expected to have a public rlNotVipTip field. It is read by
     * reflection because the binding classes differ.
     */
    private fun mask(i: Int) = bound<ViewDataBinding>(i).let { it.javaClass.getField("rlNotVipTip").get(it) as View }

    private fun shown(id: Int): Bitmap = ((manager.getViewFor(id) as ImageView).drawable as BitmapDrawable).bitmap

    /** The background at the middle of the right edge, where no text is. */
    private fun edge(id: Int) = shown(id).let { it.getPixel(it.width - 3 * app.resources.displayMetrics.density.toInt(), it.height / 2) }

    @Test
    fun everyKindShowsTheDayLuckOfTheUsersSign() {
        signIn(vip = true)
        val (ids, day) = addWidgets()
        val direct = ApiNetwork.getNetService(ApiDeskTopService::class.java).getDayLucky(4).blockingFirst().data
        // The callback result must match a direct request for sign 4.
        assertEquals(direct.todayAdvice, day.todayAdvice)

        val b1 = bound<LayoutDesktopWidgetNormal1Binding>(0)
        assertEquals(day.todayAdvice, b1.tvContentNormal1.text.toString())
        // The date view shows the third dash-separated part of time.
        assertEquals(day.time.split("-")[2], b1.tvDate1.text.toString())
        val b2 = bound<LayoutDesktopWidgetNormal2Binding>(1)
        assertEquals(day.luck, b2.tvGoodContentNormal2.text.toString())
        assertEquals(day.bad, b2.tvBadContentNormal2.text.toString())
        assertEquals(day.shortCont, b2.tvContent.text.toString())
        // Kinds 3 and 5 are read from the instance field directly; kind 3's texts sit in its
        // nested topViewNormal5 binding.
        val b3 = UpdateAppWidgetNormal3.instance.viewBind!!.topViewNormal5
        assertEquals(day.todayAdvice, b3.tvTitleAdviceText.text.toString())
        assertEquals("${day.index.todayIndexBeanList[0].num}%", b3.tvProgress1.text.toString())
        assertEquals(day.bad, b3.tvTitleAvoidText.text.toString())
        assertEquals(day.tomorrowRemind, bound<LayoutDesktopWidgetNormal4Binding>(3).tvContentNormal1.text.toString())
        val b5 = UpdateAppWidgetNormal5.instance.viewBind!!
        assertEquals(day.shortCont, b5.tvContentNormal1.text.toString())
        assertEquals("${day.tomorrowIndex[0].num}%", b5.tvAllNum.text.toString())

        // For a VIP user every kind hides the mask, shows exactly what drawClusterBitmap draws
        // from its binding root, and keeps the light edge.
        ids.forEachIndexed { i, id ->
            assertEquals(View.GONE, mask(i).visibility)
            assertTrue(shown(id).sameAs(AppDesktopWidgetRoot.drawClusterBitmap(bound<ViewDataBinding>(i).root, EDesktopType.values()[i])))
            assertEquals(lightBg, edge(id))
        }
    }

    @Test
    fun aUserWhoIsNotVipGetsTheMask() {
        signIn(vip = false)
        val (ids, _) = addWidgets()
        // Without VIP the mask is visible and the edge sample no longer has the light color.
        ids.forEachIndexed { i, id ->
            assertEquals(View.VISIBLE, mask(i).visibility)
            assertNotEquals(lightBg, edge(id))
        }
    }

    @Test
    fun aThemeSavedForTodayChangesTheRendering() {
        signIn(vip = true)
        val (ids, _) = addWidgets()
        DesktopWidgetDataManager.instance.saveThemeDataToday(ThemeEntity(ThemeEntity.Theme_Style_1_name))
        DesktopWidgetDataManager.instance.refreshAllDesktopWidget()

        // With the first style saved for today, kinds 1 to 3 (i below 3) turn to the dark
        // 0xFF23262B edge. Kinds 4 and 5 keep the light one, and kind 1's content text turns
        // white.
        ids.forEachIndexed { i, id -> assertEquals(if (i < 3) 0xFF23262B.toInt() else lightBg, edge(id)) }
        assertEquals(Color.WHITE, bound<LayoutDesktopWidgetNormal1Binding>(0).tvContentNormal1.currentTextColor)
    }

    @Test
    fun bindingIdsReadBackAsTheirPropertyNames() {
        // Each generated BR id converts back to its property name.
        assertEquals("onClickListener", DataBinderMapperImpl().convertBrIdToString(BR.onClickListener))
        assertEquals("viewModel", DataBinderMapperImpl().convertBrIdToString(BR.viewModel))
    }
}
