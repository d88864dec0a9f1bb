/*
 * Reports newsletter signup as true only when the stored email preference is non-blank.
 */
package de.sydatia.babyapp.model;

import com.smf.tools.utils.Strings;

import de.sydatia.babyapp.app.App;

public class User {

    public static boolean hasNewsletter() {
        return !Strings.isBlank(App.component().prefs().emailAddress().get());
    }
}
