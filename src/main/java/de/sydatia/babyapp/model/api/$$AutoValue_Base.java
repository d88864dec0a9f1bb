/*
 * Adds withLoadFromBehavior to Base. It returns a new AutoValue_Base that copies the other four
 * fields and takes the given behavior, and it leaves the current instance unchanged.
 */
package de.sydatia.babyapp.model.api;

import de.sydatia.babyapp.api.BabyAppApi;

abstract class $$AutoValue_Base extends $$$AutoValue_Base {

  $$AutoValue_Base(
      BabyStream babyStream,
      String milestones,
      EntriesModule guide,
      Sponsoring sponsoring,
      BabyAppApi.ApiBehavior loadFromBehavior) {
    super(babyStream, milestones, guide, sponsoring, loadFromBehavior);
  }

  @Override
  public final Base withLoadFromBehavior(BabyAppApi.ApiBehavior newLoadFromBehavior) {
      return new AutoValue_Base(babyStream(), milestones(), guide(), sponsoring(), newLoadFromBehavior);
    }

}
