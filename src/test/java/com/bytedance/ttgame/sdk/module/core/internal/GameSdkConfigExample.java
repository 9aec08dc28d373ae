/*
 * Drives GameSdkConfig through a login and a reset, printing its identity fields before login,
 * after login and after resetUserInfo to show what each step changes.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the host app: hands its context to the SDK, then uses GameSdkConfig as a game would.
 * Run with: mvn -B -q test -Dtest=GameSdkConfigExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameSdkConfigExample {

    @Test
    public void run() {
        // Comes first, so the SDK holds a context before GameSdkConfig reads or writes stored
        // values.
        SdkCoreData.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        print("before login");

        GameSdkConfig.setUniqueId("player-42");
        GameSdkConfig.setAdid("adid-7f3c");
        GameSdkConfig.setAccessToken("token-abc");
        GameSdkConfig.roleId = "role-1";
        GameSdkConfig.roleName = "Knight";
        print("after login");

        // Per GameSdkConfigTest, this empties unique id and token but keeps adid, role and last
        // unique id.
        GameSdkConfig.resetUserInfo();
        print("after resetUserInfo");
    }

    private static void print(String when) {
        System.out.println(when + ":");
        // Role is read from public static fields; everything else goes through getters.
        System.out.println("  unique id:      " + GameSdkConfig.getUniqueId());
        System.out.println("  last unique id: " + GameSdkConfig.getsUniqueIdLast());
        System.out.println("  login id:       " + GameSdkConfig.getLoginId());
        System.out.println("  access token:   " + GameSdkConfig.getAccessToken());
        System.out.println("  adid:           " + GameSdkConfig.getAdid());
        System.out.println("  role:           " + GameSdkConfig.roleId + " " + GameSdkConfig.roleName);
    }
}
