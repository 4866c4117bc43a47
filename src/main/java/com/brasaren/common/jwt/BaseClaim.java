package com.brasaren.common.jwt;

/**
 * The base Claim implementation.
 */
class BaseClaim {
}
