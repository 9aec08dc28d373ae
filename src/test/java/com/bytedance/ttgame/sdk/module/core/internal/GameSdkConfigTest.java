/*
 * Checks GameSdkConfig under Robolectric: how setUniqueId drives the current, last and login ids,
 * what resetUserInfo clears, that adid and last id outlive a restart, and that module versions and
 * the app id match its constants. Restarts are simulated by newRun, which loads a second, empty
 * copy of GameSdkConfig sharing SdkCoreData and the preference store.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bytedance.ttgame.core.BuildConfig;

import g.main.aty;

import java.io.InputStream;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameSdkConfigTest {
    private Context context;

    /**
     * Runs before each test; newRun copies resolve SdkCoreData through this loader, so one
     * hand-off serves both.
     */
    @Before
    public void handContextToSdk() {
        context = RuntimeEnvironment.getApplication();
        SdkCoreData.getInstance().setAppContext(context);
    }

    @Test
    public void loginKeepsUniqueIdAsLastIdAcrossRestartAndStartsNewLoginId() throws Exception {
        assertTrue(GameSdkConfig.setUniqueId("player-1"));
        String firstLoginId = GameSdkConfig.getLoginId();
        // A second login must replace both the current and last id and mint a different login id.
        assertTrue(GameSdkConfig.setUniqueId("player-2"));

        assertEquals("player-2", GameSdkConfig.getUniqueId());
        assertEquals("player-2", GameSdkConfig.getsUniqueIdLast());
        assertNotEquals(firstLoginId, GameSdkConfig.getLoginId());
        // A fresh run has nothing in memory, so the last id it reports must come from the store.
        assertEquals("player-2", call(newRun(), "getsUniqueIdLast"));
    }

    @Test
    public void adidOutlivesRestartAndMemoryWinsOverStore() throws Exception {
        GameSdkConfig.setAdid("adid-1");
        assertEquals("adid-1", call(newRun(), "getAdid"));

        // Writing the store directly, behind GameSdkConfig, shows the in-memory adid is returned
        // without rereading the store.
        aty.c("adid", "adid-stored", context);
        assertEquals("adid-1", GameSdkConfig.getAdid());
    }

    @Test
    public void resetUserInfoClearsOnlySessionIdentity() {
        GameSdkConfig.setUniqueId("player-1");
        GameSdkConfig.setsUserId(42);
        GameSdkConfig.setAccessToken("token");
        GameSdkConfig.setsIsVerify(true);
        GameSdkConfig.setLoginWay("guest");
        GameSdkConfig.roleId = "role-1";
        GameSdkConfig.serverID = "server-1";
        GameSdkConfig.setLoginType("phone");
        GameSdkConfig.setAdid("adid-1");
        GameSdkConfig.setIsSwitchLogout(true);
        GameSdkConfig.setIsExitLogout(true);

        // Account identity is cleared, while role, server, login type, adid, last id and both
        // logout flags must survive; login way returns to null, not empty.
        GameSdkConfig.resetUserInfo();

        assertEquals("", GameSdkConfig.getUniqueId());
        assertEquals(0, GameSdkConfig.getsUserId());
        assertEquals("", GameSdkConfig.getAccessToken());
        assertFalse(GameSdkConfig.getsIsVerify());
        assertNull(GameSdkConfig.getLoginWay());
        assertEquals("role-1", GameSdkConfig.roleId);
        assertEquals("server-1", GameSdkConfig.serverID);
        assertEquals("phone", GameSdkConfig.getLoginType());
        assertEquals("adid-1", GameSdkConfig.getAdid());
        assertEquals("player-1", GameSdkConfig.getsUniqueIdLast());
        assertTrue(GameSdkConfig.isIsSwitchLogout());
        assertTrue(GameSdkConfig.isIsExitLogout());
    }

    @Test
    public void loginIdIsEmptyUntilFirstSetThenANewUuidEachCall() throws Exception {
        Class<?> run = newRun();
        // Login id is an empty string in a run where setLoginId was never called.
        assertEquals("", call(run, "getLoginId"));

        call(run, "setLoginId");
        String first = (String) call(run, "getLoginId");
        call(run, "setLoginId");

        // Round-tripping through UUID.fromString passes only for a canonical lowercase UUID
        // string; anything else throws or differs.
        assertEquals(first, UUID.fromString(first).toString());
        assertNotEquals(first, call(run, "getLoginId"));
    }

    @Test
    public void everyModuleCarriesSdkVersionAndCoreAppIdFitsFlavor() {
        String[] versionNames = {
            BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.abtest.api.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.cdkey.api.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.crash.api.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.fileupload.api.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.floating.api.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.gameinfo.api.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.godzilla.api.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.loccom.api.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.log.api.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.netdiagnose.api.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.notice.api.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.module.privacy.api.BuildConfig.VERSION_NAME,
            com.bytedance.ttgame.rocketapi.BuildConfig.VERSION_NAME,
        };
        for (String versionName : versionNames) {
            assertEquals(GameSdkConfig.SDK_VERSION, versionName);
        }
        // Flavor i18n must match OVERSEA_AID and any other flavor DOMESTIC_AID, compared as the
        // decimal string BuildConfig holds.
        int aid = "i18n".equals(BuildConfig.FLAVOR) ? GameSdkConfig.OVERSEA_AID : GameSdkConfig.DOMESTIC_AID;
        assertEquals(String.valueOf(aid), BuildConfig.APP_ID);
    }

    @Test
    public void emptyOrNullUniqueIdOverwritesCurrentIdButKeepsLastIdAndLoginId() {
        GameSdkConfig.setUniqueId("player-1");
        String loginId = GameSdkConfig.getLoginId();

        // Empty and null ids return false yet still overwrite the current id; last id and login id
        // keep player-1's values.
        assertFalse(GameSdkConfig.setUniqueId(""));
        assertEquals("", GameSdkConfig.getUniqueId());
        assertFalse(GameSdkConfig.setUniqueId(null));
        assertNull(GameSdkConfig.getUniqueId());

        assertEquals("player-1", GameSdkConfig.getsUniqueIdLast());
        assertEquals(loginId, GameSdkConfig.getLoginId());
    }

    @Test
    public void adidAndLastUniqueIdAreEmptyWhenNothingWasSaved() throws Exception {
        // Relies on the store holding no adid or last id at test start; missing values come back
        // as empty strings, not null.
        Class<?> run = newRun();
        assertEquals("", call(run, "getAdid"));
        assertEquals("", call(run, "getsUniqueIdLast"));
    }

    /** A new run of the app: a fresh copy of GameSdkConfig, empty in memory, over the same store. */
    private static Class<?> newRun() throws Exception {
        // Reads GameSdkConfig's class file bytes from the loader that loaded it, to define an
        // independent copy.
        ClassLoader app = GameSdkConfig.class.getClassLoader();
        String name = GameSdkConfig.class.getName();
        byte[] bytes;
        try (InputStream in = app.getResourceAsStream(name.replace('.', '/') + ".class")) {
            bytes = in.readAllBytes();
        }
        // The class is defined in the initializer, so loadClass finds it already loaded and
        // returns the copy rather than delegating; other classes, SdkCoreData and aty included,
        // still come from the parent and are shared.
        return new ClassLoader(app) {
            {
                defineClass(name, bytes, 0, bytes.length);
            }
        }.loadClass(name);
    }

    private static Object call(Class<?> run, String method) throws Exception {
        // Invokes a public no-argument static method, hence the null receiver.
        return run.getMethod(method).invoke(null);
    }
}
