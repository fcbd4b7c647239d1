/*
 * Binds AccountService and StorageService to their Impl classes within ViewModelComponent, so a
 * view model asking for either interface receives the implementation Dagger builds.
 */
package com.albenix.hotel.module

import com.albenix.hotel.service.AccountService
import com.albenix.hotel.service.AccountServiceImpl
import com.albenix.hotel.service.StorageService
import com.albenix.hotel.service.StorageServiceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class ServiceModule {
    @Binds
    abstract fun provideAccountService(impl: AccountServiceImpl): AccountService

    @Binds
    abstract fun provideStorageService(impl: StorageServiceImpl): StorageService
}
