package com.elbetra.resellers.domain;

import com.elbetra.resellers.communication.interfaces.EarthlinkService;
import com.elbetra.resellers.communication.interfaces.ZendeskService;

import qg.a_2;

/**
 * Provider that builds a fresh DataManger on every get() call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataManger_Factory implements a_2<DataManger> {
  // Both providers are resolved lazily, only when get() runs, not at construction.
  private final a_2<EarthlinkService> apiServiceProvider;

  private final a_2<ZendeskService> zendeskServiceProvider;

  public DataManger_Factory(a_2<EarthlinkService> apiServiceProvider,
      a_2<ZendeskService> zendeskServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.zendeskServiceProvider = zendeskServiceProvider;
  }

  @Override
  public DataManger get() {
    // Each call to get() pulls new service instances and returns a new DataManger, so no instance
    // is shared between calls.
    return newInstance(apiServiceProvider.get(), zendeskServiceProvider.get());
  }

  public static DataManger_Factory create(a_2<EarthlinkService> apiServiceProvider,
      a_2<ZendeskService> zendeskServiceProvider) {
    return new DataManger_Factory(apiServiceProvider, zendeskServiceProvider);
  }

  // Builds a DataManger directly from already-resolved services, bypassing the providers.
  public static DataManger newInstance(EarthlinkService apiService, ZendeskService zendeskService) {
    return new DataManger(apiService, zendeskService);
  }
}
