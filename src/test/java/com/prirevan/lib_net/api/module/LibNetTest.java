/*
 * Tests the session store and the network layer under Robolectric. Session tests write through the
 * AppDataManager singleton and read back through a second instance made with the private
 * constructor. What they read must therefore come from storage and not from the singleton's
 * fields. The last test serves one path on a local HTTP server. It checks that the data of a code
 * 200 reply reaches the subscriber, and so do the code and message of a code 202 reply.
 */
package com.prirevan.lib_net.api.module;

import static org.junit.Assert.*;

import com.dalrenex.base.ApplicationHolder;
import com.prirevan.lib_net.api.module.entity.UserEntity;
import com.prirevan.lib_net.api.module.service.ApiMineService;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Constructor;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServerTest;

@RunWith(RobolectricTestRunner.class)
public class LibNetTest {

    @Before
    public void setUp() {
        ApplicationHolder.registerApplication(RuntimeEnvironment.getApplication());
    }

    /**
     * Reflection reaches the non-public no-argument constructor; each call gives an instance apart
     * from getInstance().
     */
    private static AppDataManager newAppDataManager() throws Exception {
        Constructor<AppDataManager> constructor = AppDataManager.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }

    private static UserEntity user(String nickName) {
        UserEntity user = new UserEntity();
        user.setNick_name(nickName);
        return user;
    }

    @Test
    public void sessionIsKeptAcrossNewInstance() throws Exception {
        AppDataManager.getInstance().setUserInfo("token1", "refresh1", user("小明"));
        AppDataManager.getInstance().setPrivacyShowStatus();
        AppDataManager manager = newAppDataManager();
        assertEquals("token1", manager.getAccessToken());
        assertFalse(manager.isEmptyAccessToken());
        assertEquals("小明", manager.getUserInfo().getNick_name());
        // The privacy flag written by setPrivacyShowStatus must also survive into the new
        // instance.
        assertTrue(manager.getPrivacyShowed());
    }

    @Test
    public void appLoginOutClearsSession() throws Exception {
        AppDataManager.getInstance().setUserInfo("token1", "refresh1", user("小明"));
        AppDataManager.getInstance().appLoginOut();
        // Logout clears both the singleton's user and what a new instance reads back.
        assertNull(AppDataManager.getInstance().getUserInfo());
        AppDataManager manager = newAppDataManager();
        assertTrue(manager.isEmptyAccessToken());
        assertNull(manager.getUserInfo());
    }

    @Test
    public void defaultsAreNotNull() {
        AppDataManager manager = AppDataManager.getInstance();
        assertEquals("", manager.getAccessToken());
        assertEquals("", manager.getDeviceToken());
        // Even with nothing stored, the day luck entity and its index are present, and no selected
        // sign reads as -1.
        assertNotNull(manager.getDayLuckyEntity().getIndex());
        assertFalse(manager.getPrivacyShowed());
        assertEquals(-1, manager.getSelectConstellationIndex());
    }

    @Test
    public void constellationIndex() {
        assertEquals(0, BaseConstants.getConstellationIndex("白羊座"));
        assertEquals(11, BaseConstants.getConstellationIndex("双鱼座"));
        // The first sign gives index 0 and the last gives 11; a name outside the list gives -1.
        assertEquals(-1, BaseConstants.getConstellationIndex("太阳"));
    }

    @Test
    public void replyCodeReachesSubscriber() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 18080), 0);
        server.createContext("/user/userInfo", exchange -> {
            // The reply depends only on the token header. "good" gets code 200 with a nick name,
            // and any other value gets code 202.
            String body = "good".equals(exchange.getRequestHeaders().getFirst("token"))
                    ? "{\"code\":200,\"msg\":\"成功\",\"data\":{\"nick_name\":\"小红\"}}"
                    : "{\"code\":202,\"msg\":\"请重新登录\"}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The HTTP status is 200 in both cases, so the failure is carried only by the code in
            // the body.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        try {
            AppDataManager.getInstance().setAccessToken("good");
            StandInServerTest.Recorder<UserEntity> recorder = call();
            assertEquals("小红", recorder.value.getNick_name());
            assertNull(recorder.msg);

            AppDataManager.getInstance().setAccessToken("stale");
            recorder = call();
            assertNull(recorder.value);
            assertEquals(202, recorder.code);
            assertEquals("请重新登录", recorder.msg);
        } finally {
            // Stopping in finally frees port 18080 even if an assertion fails.
            server.stop(0);
        }
    }

    private static StandInServerTest.Recorder<UserEntity> call() {
        return StandInServerTest.call(ApiNetwork.getNetService(ApiMineService.class).getUserDetailData().map(BaseResult::getData));
    }
}
