package com.garnolix.androidsdk;

/**
 * Stand-in for the network-analysis SDK's LiveViewListener (the SDK is not served by any registry): the
 * listener type a caller hands to the SDK; the present SDK files call none of its methods.
 */
public interface LiveViewListener {
}
