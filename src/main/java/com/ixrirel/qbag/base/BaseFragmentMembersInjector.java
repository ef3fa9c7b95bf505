package com.ixrirel.qbag.base;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for BaseFragment: sets presenter from the provider.
 */
public final class BaseFragmentMembersInjector<T extends BasePresenter> implements MembersInjector<BaseFragment<T>> {
  private final MembersInjector<? super BaseFragment<T>> supertypeInjector;

  private final Provider<T> presenterProvider;

  public BaseFragmentMembersInjector(MembersInjector<? super BaseFragment<T>> supertypeInjector,
      Provider<T> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static <T extends BasePresenter> MembersInjector<BaseFragment<T>> create(
      MembersInjector<? super BaseFragment<T>> supertypeInjector, Provider<T> presenterProvider) {
    return new BaseFragmentMembersInjector<T>(supertypeInjector, presenterProvider);
  }
}
