/*
 * Builds DataManger instances for dependency injection. On every call, get() takes an
 * EarthlinkService and a ZendeskService from the two stored providers and passes them to the
 * constructor through newInstance. Whether those services are shared between instances therefore
 * depends on the providers.
 */
package com.elbetra.resellers.domain;

import com.elbetra.resellers.communication.interfaces.EarthlinkService;
import com.elbetra.resellers.communication.interfaces.ZendeskService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataManger_Factory implements Provider<DataManger> {
  private final Provider<EarthlinkService> apiServiceProvider;

  private final Provider<ZendeskService> zendeskServiceProvider;

  public DataManger_Factory(Provider<EarthlinkService> apiServiceProvider,
      Provider<ZendeskService> zendeskServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.zendeskServiceProvider = zendeskServiceProvider;
  }

  @Override
  public DataManger get() {
    return newInstance(apiServiceProvider.get(), zendeskServiceProvider.get());
  }

  public static DataManger_Factory create(Provider<EarthlinkService> apiServiceProvider,
      Provider<ZendeskService> zendeskServiceProvider) {
    return new DataManger_Factory(apiServiceProvider, zendeskServiceProvider);
  }

  // Lets callers build a DataManger without providers when both services are already at hand.
  public static DataManger newInstance(EarthlinkService apiService, ZendeskService zendeskService) {
    return new DataManger(apiService, zendeskService);
  }
}
