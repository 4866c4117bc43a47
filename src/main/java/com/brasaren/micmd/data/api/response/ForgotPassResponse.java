/*
 * Reply with only the inherited status and message, no payload.
 */
package com.brasaren.micmd.data.api.response;

public class ForgotPassResponse extends BaseResponse{

}
