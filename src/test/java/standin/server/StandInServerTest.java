/*
 * Tests StandInServer through the app's own ApiNetwork services. It also provides signIn, which
 * SplashActivityTest uses, and call, which subscribes a Recorder. setUp registers the application
 * and starts the server on port 18080, and tearDown stops it.
 */
package standin.server;

import static org.junit.Assert.*;

import com.dalrenex.base.ApplicationHolder;
import com.prirevan.lib_net.api.module.ApiNetwork;
import com.prirevan.lib_net.api.module.ApiSubscriber;
import com.prirevan.lib_net.api.module.AppDataManager;
import com.prirevan.lib_net.api.module.BaseResult;
import com.prirevan.lib_net.api.module.entity.UserEntity;
import com.prirevan.lib_net.api.module.entity.UserLoginResult;
import com.prirevan.lib_net.api.module.service.ApiMineService;
import com.prirevan.lib_net.api.module.service.ApiService;

import java.math.BigInteger;
import java.security.MessageDigest;

import io.reactivex.Observable;
import okhttp3.FormBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The server stand-in as the app reaches it: through ApiNetwork and the app's service interfaces. */
@RunWith(RobolectricTestRunner.class)
public class StandInServerTest {

    @Before
    public void setUp() {
        ApplicationHolder.registerApplication(RuntimeEnvironment.getApplication());
        StandInServer.start(18080);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    public static UserLoginResult signIn(String openId) throws Exception {
        // sign is the MD5 digest of the openId followed by a fixed suffix, written as 32 lowercase
        // hex digits. %032x restores the leading zeros that BigInteger drops, so a digest starting
        // with byte 0x0a prints as 0a rather than a.
        String sign = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5")
                .digest((openId + "1YOUR_APP_ID").getBytes("UTF-8"))));
        // The openId travels in the app_id field.
        FormBody form = new FormBody.Builder().add("app_id", openId).add("login_type", "1").add("nick_name", "小星")
                .add("head_url", "").add("device_token", "").add("sign", sign).build();
        // blockingFirst waits on this thread for the login reply.
        UserLoginResult result = ApiNetwork.getNetService(ApiService.class).login(form).blockingFirst().getData();
        // Stores the returned tokens and user in AppDataManager, which is where
        // SettingsTest.user() later reads the token.
        AppDataManager.getInstance().setUserInfo(result.getAccess_token(), result.getRefresh_token(), result.getUser());
        return result;
    }

    /**
     * Returns right after subscribing without waiting, so the Recorder's fields hold only what was
     * delivered by then.
     */
    public static <T> Recorder<T> call(Observable<T> observable) {
        Recorder<T> recorder = new Recorder<>();
        observable.subscribe(recorder);
        return recorder;
    }

    @Test
    public void signedInUserReadsItselfAndClearedTokenIsRefused() throws Exception {
        UserLoginResult login = signIn("openid-1");
        Recorder<UserEntity> user = call(ApiNetwork.getNetService(ApiMineService.class).getUserDetailData().map(BaseResult::getData));
        assertEquals(login.getUser().getId(), user.value.getId());
        assertEquals("小星", user.value.getNick_name());

        // After logout the same request yields no value and failure code 202.
        AppDataManager.getInstance().appLoginOut();
        user = call(ApiNetwork.getNetService(ApiMineService.class).getUserDetailData().map(BaseResult::getData));
        assertNull(user.value);
        assertEquals(202, user.code);
    }

    /**
     * Records whichever outcome arrives: the data on success, the code and message on failure.
     */
    public static class Recorder<T> extends ApiSubscriber<T> {
        public T value;
        public int code;
        public String msg;

        @Override
        public void onSuccess(T t) {
            value = t;
        }

        @Override
        public void onFailure(String errMsg) {
            msg = errMsg;
        }

        @Override
        public void onFailure(int errorCode, String errMsg) {
            // Keeps the code, then still passes both arguments on to ApiSubscriber's own handling.
            code = errorCode;
            super.onFailure(errorCode, errMsg);
        }
    }
}
