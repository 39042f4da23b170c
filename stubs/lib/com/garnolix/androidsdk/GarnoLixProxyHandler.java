package com.garnolix.androidsdk;

/**
 * Stand-in for the network-analysis SDK's proxy-session listener (the SDK is not served by any
 * registry): told when the ping-test session connects and disconnects.
 */
public interface GarnoLixProxyHandler {
    void onConnecting();

    void onConnected();

    void onDisconnected();
}
