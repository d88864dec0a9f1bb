/*
 * Stand-in for icepick.State (Icepick, a state-saving library no registry serves): marks a field
 * whose value the generated *$$Icepick class saves into and restores from the instance state.
 */
package icepick;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface State {
}
