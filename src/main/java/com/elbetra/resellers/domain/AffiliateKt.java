/*
 * Holds one shared constant, -1, as the default affiliate id.
 */
package com.elbetra.resellers.domain;

public final class AffiliateKt {
    public static final int DEFAULT_AFFILIATE_ID = -1;
}
