package com.alreza;

import java.util.Date;

/**
 * A decoder listener that is also told when a valid token has been applied.
 */
public interface ITokenUpdateListener extends DecoderListener {
    /**
     * @param tokenId the id of the licence
     * @param startDate start of the licence's validity
     * @param endDate end of the licence's validity
     * @param ttl seconds between token refreshes, 0 for none
     */
    void onTokenUpdated(String tokenId, Date startDate, Date endDate, long ttl);
}
