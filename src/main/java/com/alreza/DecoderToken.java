/*
 * Checks and unpacks a signed licence token. The input is JSON with a base64 "licence" and a
 * base64 "signature", and the signature is verified as SHA256withRSA over the licence text with a
 * built-in RSA public key. The constructor does all the work once. It leaves the result in
 * tokenState and, after a good signature and parse, the decoded licence JSON in tokenData along
 * with the dates, TTL and server. isValid rechecks the date window against the clock, and
 * echoModToken, allowsEngine and parametersForEngine each call isValid first and read tokenData
 * only when it returns true.
 */
package com.alreza;

import android.util.Base64;

import com.alreza.log.Logger;
import com.alreza.net.networkmanager.NetworkManager;
import com.alreza.security.DataSigner;

import java.security.KeyFactory;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DecoderToken
{
    private static final String TAG = "DecoderToken";

    /**
     * Base64 of an X.509-encoded RSA public key; it is decoded and turned into a key on every
     * construction, and any failure there lands in the constructor's catch as FailedToParse.
     */
    private String publicKey64 = "MIIBojANBgkqhkiG9w0BAQEFAAOCAY8AMIIBigKCAYEA1SLjta0BMb476tsSRPgGzEks1Nj8VcA8poSHVH6tyQqZJn+Fmi1KmjZKlc9WRA9oebsQUVOr7alWfBPootojL0/Gvr3ZH0f9O92pyCJGFQBfnF9dXGqzxtSfNJcv0iVEqFHQ8gInMdv8I85HpB5CeKmRDOvR2ULR1tubMhmfIrz5a7fLTzsRSTU1yzphyrJW/zvQIwrft7f80FX/VLAPObh1evzgcWfYQp5wBeJihoY8a/32nvWWisziEwCNTcI4TEaUwHyjpoGkGTRiFTCU9w+uGQg4In9LV+SGyniU44QOlpqZDCY6NZBp5uRJIikzyi1aKnGU5JD9EeO7VC+3iNDsduTt6UpZHzhl6isuhn7H9/0iLrtjIPe9wAw4mRyrkWS8FdJum1KhNNI0JWqrNN2s7+yJpdfqlYgDpYrXiGzkD8QzmxT7nBYvMVhgX/vLzptDdj20Se+bXgYxdp9Gy5ExsvF40HIvFJ4JLq3CH7mymF2ZrVqoa4O0GrNHzQJJAgMBAAE=";

    /**
     * Assigned only after the signature verifies and the decoded licence parses as JSON. It is
     * reset to null on every failure path except InvalidAppId, where it stays set but isValid
     * still returns false.
     */
    private JSONObject tokenData = null;
    /**
     * Outcome of construction, later narrowed by isValid; only the constructor ever assigns Valid.
     */
    public TokenEventParams.State tokenState = TokenEventParams.State.Unknown;
    public String tokenId = "<Unknown>";
    /**
     * Epoch placeholder; startDate and endDate share this same Date object until a valid licence
     * replaces all three with new objects.
     */
    Date createdDate = new Date(0);
    Date startDate = createdDate;
    Date endDate = createdDate;
    /**
     * Copied as-is from meta.ttl with no unit conversion, unlike the three dates, which are
     * converted from seconds.
     */
    long ttl = 0;
    public String server = null;
    /**
     * Checksum of the raw token from DataSigner.generateCheckSum; stays null when the token is
     * null or empty.
     */
    public String md5 = null;
    /**
     * Holds the raw token until a signature verifies, after which the constructor replaces it with
     * the decoded licence JSON text.
     */
    public String tokenString = "";

    /**
     * Runs in two phases. First the signature check sets tokenState and licence64; then, only if
     * tokenState is Valid, the licence is decoded and checked against the running application.
     */
    public DecoderToken(String token)
    {
        String licence64 = null;
        tokenString = token;

        // Null or empty input is marked Empty, which also skips the second phase, so tokenData
        // stays null and md5 is never computed.
        if (token == null || token.isEmpty())
        {
            Logger.wtf(TAG, "Supplied token is null or empty");
            tokenState = TokenEventParams.State.Empty;
        }
        else
        {
            md5 = DataSigner.generateCheckSum(token);

            //Get the licence and signature parts of the token
            JSONObject jsonToken = null;
            try
            {
                // A missing key, bad base64 or key/crypto failure throws into the catch and gives
                // FailedToParse, whereas a well-formed but wrong signature makes verify return
                // false and gives FailedVerification.
                jsonToken = new JSONObject(token);
                licence64 = jsonToken.getString("licence");
                String signature64 = jsonToken.getString("signature");

                //Construct the public key
                X509EncodedKeySpec publicKeySpec = new X509EncodedKeySpec(Base64.decode(publicKey64, Base64.DEFAULT));
                RSAPublicKey publicKey = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(publicKeySpec);

                //Verify the signature
                Signature signature = Signature.getInstance("SHA256withRSA");
                signature.initVerify(publicKey);
                // The signature covers the base64 characters of the licence as sent, not the
                // decoded bytes, so the signer must sign that same string.
                signature.update(licence64.getBytes());
                boolean result = signature.verify(Base64.decode(signature64, Base64.DEFAULT));
                Logger.debug(TAG, "Token signature " + (result ? "" : "in") + "valid");
                if (result)
                {
                    tokenState = TokenEventParams.State.Valid;
                }
                else
                {
                    tokenState = TokenEventParams.State.FailedVerification;
                    Logger.debug(TAG, "Licence (" + licence64.length() + " bytes) is: " + licence64);
                    Logger.debug(TAG, "Signature (" + signature64.length() + " bytes) is: " + signature64);
                }
            }
            catch(Exception ex)
            {
                tokenState = TokenEventParams.State.FailedToParse;
                Logger.wtf(TAG, "Failed to verify signature");
                Logger.exception(TAG, ex);
            }
        }

        if (tokenState == TokenEventParams.State.Valid)
        {
            //Extract token data
            java.lang.String licence = new String(Base64.decode(licence64, Base64.DEFAULT));
            try
            {
                tokenString = licence;
                tokenData = new JSONObject(licence);

                tokenId = tokenData.getString("id");
                boolean applicationIsPermitted = false;

                //Check it is ok to use token with the current application
                JSONArray applicationIDs = tokenData.getJSONArray("applicationIDs");
                // With no applicationContext the loop never runs and the token ends as
                // InvalidAppId; otherwise the first case-insensitive match of the package name
                // ends the loop.
                if (NetworkManager.applicationContext != null)
                {
                    for (int i = 0; !applicationIsPermitted && (i < applicationIDs.length()); i++)
                    {
                        applicationIsPermitted = applicationIDs.getString(i).equalsIgnoreCase(NetworkManager.applicationContext.getPackageName());
                    }
                }

                //If the correct application is not identified mark the token as having an invalid app id
                if (!applicationIsPermitted)
                {
                    tokenState = TokenEventParams.State.InvalidAppId;
                }
                else
                {
                    //Extract the token dates
                    startDate = new Date(java.util.concurrent.TimeUnit.SECONDS.toMillis(tokenData.getLong("startDate")));
                    // Dates are read as whole seconds since the epoch and converted to
                    // milliseconds, so a value of 86400 becomes Date(86400000).
                    endDate = new Date(java.util.concurrent.TimeUnit.SECONDS.toMillis(tokenData.getLong("endDate")));

                    //Extract TTL and server info
                    JSONObject meta = tokenData.getJSONObject("meta");
                    createdDate = new Date(java.util.concurrent.TimeUnit.SECONDS.toMillis(meta.getLong("createdDate")));
                    ttl = meta.getLong("ttl");
                    server = meta.getString("server");
                }
            }
            catch(JSONException ex)
            {
                // Any missing or mistyped field lands here, downgrading to FailedToParse and
                // dropping tokenData; tokenId and any dates already assigned keep their values, so
                // the log can still show the id.
                tokenState = TokenEventParams.State.FailedToParse;
                Logger.wtf(TAG, "Failed to parse token data \n TokenID: " + tokenId);
                Logger.exception(TAG, ex);
                tokenData = null;
            }
        }
        else
        {
            tokenData = null;
        }
    }

    /**
     * Only Valid, NotYetValid and Expired are rechecked, and the start is tested first, so a token
     * whose start is still ahead reports NotYetValid even if its end has passed. Both comparisons
     * are strict: at exactly startDate or endDate the state is left unchanged.
     */
    public boolean isValid()
    {
        boolean valid = false;

        if (tokenState == TokenEventParams.State.Valid || tokenState == TokenEventParams.State.NotYetValid || tokenState == TokenEventParams.State.Expired)
        {
            //Check that token data is within valid date range
            Date now = new Date();
            if (startDate.after(now))
            {
                tokenState = TokenEventParams.State.NotYetValid;
                Logger.warn(TAG, "Token is not yet valid \nTokenID: " + tokenId);
            }
            else if (endDate.before(now))
            {
                tokenState = TokenEventParams.State.Expired;
                Logger.warn(TAG, "Token has expired (end=" + endDate.getTime() + " now=" + now.getTime() + ") \nTokenID: " + tokenId);
            }
        }
        else
        {
            Logger.warn(TAG, "Token is in an uncommon state tokenState("+tokenState+")\nTokenID: " + tokenId);
        }

        // Nothing here sets Valid again, so a token once marked NotYetValid or Expired keeps
        // returning false from this method.
        valid = (tokenState == TokenEventParams.State.Valid);
        return valid;
    }

    /**
     * Returns the licence's "echoModLicence" string, or null when isValid is false. A missing
     * field also sets FailedToParse, so every later isValid call on this token returns false.
     */
    public String echoModToken()
    {
        String echoModToken = null;

        if (isValid())
        {
            try
            {
                //Get the EchoMod token from the token data
                echoModToken = tokenData.getString("echoModLicence");
            }
            catch (JSONException ex)
            {
                tokenState = TokenEventParams.State.FailedToParse;
                echoModToken = null;
                Logger.wtf(TAG, "Failed to extract EchoMod data from token. \nTokenID: " + tokenId);
                Logger.exception(TAG, ex);
            }
        }

        return echoModToken;
    }

    /**
     * Compares engineName case-sensitively with each entry's "type" and stops at the first match.
     * A malformed entry before a match makes the result false without changing tokenState.
     */
    public boolean allowsEngine(String engineName)
    {
        boolean allowed = false;

        if (isValid())
        {
            try
            {
                //Check if the specified engine is listed in the engine list
                JSONArray engines = tokenData.getJSONArray("engines");
                for (int i = 0; !allowed && (i < engines.length()); i++)
                {
                    JSONObject engine = engines.getJSONObject(i);
                    String type = engine.getString("type");
                    allowed = engineName.equals(type);
                }
            }
            catch (JSONException ex)
            {
                allowed = false;
                Logger.wtf(TAG, "Failed to extract engines list from token. \nTokenID: " + tokenId);
                Logger.exception(TAG, ex);
            }
        }

        return allowed;
    }

    /**
     * Returns the first engine entry whose "type" equals engineName, as the same JSONObject held
     * inside tokenData, so changes the caller makes show up in later calls. Returns null when the
     * token is not valid, the engine is absent or the list fails to parse.
     */
    public JSONObject parametersForEngine(String engineName)
    {
        JSONObject engineParams = null;

        if (isValid())
        {
            try
            {
                //Retrieve the engine parameters from the engine list
                JSONArray engines = tokenData.getJSONArray("engines");
                for (int i = 0; i < engines.length(); i++)
                {
                    JSONObject engine = engines.getJSONObject(i);
                    String type = engine.getString("type");
                    if (engineName.equals(type))
                    {
                        engineParams = engine;
                        break;
                    }
                }
            }
            catch (JSONException ex)
            {
                Logger.wtf(TAG, "Failed to extract the parameters for engine " + engineName + ": " + ex.getMessage() + " \nTokenID: " + tokenId);
                Logger.exception(TAG, ex);
            }
        }

        return engineParams;
    }
}
