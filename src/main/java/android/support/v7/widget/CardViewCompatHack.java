package android.support.v7.widget;

import android.os.Build;

import java.lang.reflect.Field;

/**
 * Lives in CardView's package to reach its package-private internals. On API 21+ a CardView's
 * shadow is drawn by the hardware renderer from the view's elevation, so a card drawn into a
 * bitmap off-screen has none. This gives the card the pre-Lollipop background, which draws the
 * elevation shadow itself on any canvas.
 */
public class CardViewCompatHack {

    public static void applyCompatElevation(CardView cardView) throws ReflectiveOperationException {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // the card already uses the compat background
            return;
        }
        Field delegateField = CardView.class.getDeclaredField("mCardViewDelegate");
        delegateField.setAccessible(true);
        CardViewDelegate delegate = (CardViewDelegate) delegateField.get(cardView);

        CardViewImpl compat = new CardViewJellybeanMr1();
        compat.initStatic();
        compat.initialize(delegate, cardView.getContext(), cardView.getCardBackgroundColor(),
                cardView.getRadius(), cardView.getCardElevation(), cardView.getMaxCardElevation());
    }
}
