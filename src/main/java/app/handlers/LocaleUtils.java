/*
 * Switches the app language. setLanguage saves the code under "lang" in the default shared
 * preferences with a synchronous commit, then builds a context whose configuration uses the
 * matching locale.
 */
package app.handlers;

import android.content.Context;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public final class LocaleUtils {
    public static void setLanguage(AppCompatActivity activity, String language) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("lang", language).commit();
        createLocaleContext(activity, language);
        createLocaleContext(activity, language);
    }

    /**
     * Also changes the JVM default locale. The Configuration is copied before setLocale, so the
     * activity's own configuration is left untouched and only the returned context carries the new
     * locale.
     */
    public static Context createLocaleContext(AppCompatActivity activity, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(activity.getResources().getConfiguration());
        configuration.setLocale(locale);
        return activity.createConfigurationContext(configuration);
    }
}
