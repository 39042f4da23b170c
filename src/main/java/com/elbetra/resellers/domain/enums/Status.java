/*
 * A second Status enum, separate from the domain one, that adds COMPLETE and lacks NO_RESULT.
 */
package com.elbetra.resellers.domain.enums;

public enum Status {
    LOADING, SUCCESS, COMPLETE, ERROR
}
