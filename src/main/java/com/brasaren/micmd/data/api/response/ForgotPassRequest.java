/*
 * Empty type: no fields, no methods and no BaseResponse parent.
 */
package com.brasaren.micmd.data.api.response;

public class ForgotPassRequest {
}
