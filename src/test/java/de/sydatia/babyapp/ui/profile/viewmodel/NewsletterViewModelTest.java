/*
 * Checks NewsletterViewModel.isEmailValid. An empty address counts as valid, five malformed ones
 * are refused, and an address with dots and a plus sign in its local part is accepted.
 */
package de.sydatia.babyapp.ui.profile.viewmodel;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsletterViewModelTest {

    @Test
    public void anEmptyOrWellFormedAddressIsValidAMalformedOneIsNot() {
        NewsletterViewModel model = new NewsletterViewModel();
        // toBlocking().first() reads the observable's current value synchronously after each
        // change to the email field.
        assertEquals(true, model.isEmailValid().toBlocking().first());
        String[] malformed = {"lena", "lena@", "lena@example", "@example.org", "lena example@example.org"};
        for (String address : malformed) {
            model.email.set(address);
            assertEquals(address, false, model.isEmailValid().toBlocking().first());
        }
        model.email.set("eltern.lena+baby@example.org");
        assertEquals(true, model.isEmailValid().toBlocking().first());
    }
}
