/*
 * Dagger factory that creates a BabyAppApi with its no-argument constructor and then fills its two
 * service fields through the supplied members injector.
 */
package de.sydatia.babyapp.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BabyAppApi_Factory implements Factory<BabyAppApi> {
  private final MembersInjector<BabyAppApi> babyAppApiMembersInjector;

  public BabyAppApi_Factory(MembersInjector<BabyAppApi> babyAppApiMembersInjector) {  
    assert babyAppApiMembersInjector != null;
    this.babyAppApiMembersInjector = babyAppApiMembersInjector;
  }

  @Override
  public BabyAppApi get() {  
    // Each get builds a new instance, and injection must follow construction because the
    // constructor sets no fields.
    return MembersInjectors.injectMembers(babyAppApiMembersInjector, new BabyAppApi());
  }

  public static Factory<BabyAppApi> create(MembersInjector<BabyAppApi> babyAppApiMembersInjector) {    
      return new BabyAppApi_Factory(babyAppApiMembersInjector);
  }
}
