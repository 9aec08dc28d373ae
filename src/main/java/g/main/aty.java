package g.main;

import android.content.Context;

/**
 * The SDK's string store: one SharedPreferences file of the app, in private mode.
 */
public class aty {
    private static final String PREFERENCES_NAME = "game_sdk_config";

    public static String a(String key, Context context, String defaultValue) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void c(String key, String value, Context context) {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
