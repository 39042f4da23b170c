/*
 * Names the states of a load: success, error, loading, and no result.
 */
package com.elbetra.resellers.domain;

public enum Status {
    SUCCESS, ERROR, LOADING, NO_RESULT
}
