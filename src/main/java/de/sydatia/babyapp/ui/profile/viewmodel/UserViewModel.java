/*
 * Copies the baby name, birth date and profile image URI from preferences into observable
 * properties when constructed, and writes all three back when ProfileViewModel saves.
 */
package de.sydatia.babyapp.ui.profile.viewmodel;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.model.prefs.Prefs;
import de.sydatia.babyapp.utils.mvvm.Property;

import org.threeten.bp.LocalDate;

public class UserViewModel {
    public final Property<String> babyName = new Property<>();
    public final Property<LocalDate> birthDate = new Property<>();
    public final Property<String> imageUri = new Property<>();

    public UserViewModel() {
        Prefs prefs = App.component().prefs();
        babyName.set(prefs.babyName().get());
        birthDate.set(prefs.birthday().get());
        imageUri.set(prefs.profileImage().get());
    }

    /**
     * Each value is written back even if unchanged, passing whatever the property holds, which may
     * be null if it was never set.
     */
    void onSaveClicked() {
        App.component().prefs().birthday().set(birthDate.get());
        App.component().prefs().babyName().set(babyName.get());
        App.component().prefs().profileImage().set(imageUri.get());
    }
}
