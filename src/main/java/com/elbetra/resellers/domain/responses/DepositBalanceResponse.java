/*
 * Response type whose only member is the $stable constant.
 */
package com.elbetra.resellers.domain.responses;

public final class DepositBalanceResponse {
   public static final int $stable = 0;

}
