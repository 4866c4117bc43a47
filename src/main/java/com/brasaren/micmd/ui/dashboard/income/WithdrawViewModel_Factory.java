/*
 * Builds WithdrawViewModel instances for dependency injection: get() delegates to provideInstance,
 * which asks the repository provider for a repository and passes it to the package-private
 * constructor.
 */
package com.brasaren.micmd.ui.dashboard.income;

import com.brasaren.micmd.repository.DashBoardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawViewModel_Factory implements Factory<WithdrawViewModel> {
    private final Provider<DashBoardRepository> dashBoardRepositoryProvider;

    public WithdrawViewModel_Factory(Provider<DashBoardRepository> dashBoardRepositoryProvider) {
        this.dashBoardRepositoryProvider = dashBoardRepositoryProvider;
    }

    @Override
    public WithdrawViewModel get() {
        return provideInstance(dashBoardRepositoryProvider);
    }

    /**
     * Each call constructs a new view model and queries the provider again, so whether the
     * repository is shared depends on that provider.
     */
    public static WithdrawViewModel provideInstance(Provider<DashBoardRepository> dashBoardRepositoryProvider) {
        return new WithdrawViewModel(dashBoardRepositoryProvider.get());
    }

    /**
     * Static entry point equivalent to calling the constructor.
     */
    public static WithdrawViewModel_Factory create(Provider<DashBoardRepository> dashBoardRepositoryProvider) {
        return new WithdrawViewModel_Factory(dashBoardRepositoryProvider);
    }
}
