/*
 * Signs data with an RSA key pair kept in SharedPreferences as Base64 strings, and answers
 * SignDataRequest messages from the messaging layer. The constructor loads both keys from the
 * store and, if either is absent or fails to parse, generates a 2048-bit pair and saves it, so
 * later signing reuses the persisted pair. onReceive copies the request payload, signs it with
 * SHA1withRSA, attaches an MD5 hex checksum of the unsigned bytes and sends the reply through the
 * Messenger when one was supplied. createFileSignature streams a file through the same kind of
 * signature and returns Base64 text.
 */
package com.alreza.security;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.util.Base64;

import com.alreza.ISThriftParams;
import com.alreza.log.Logger;
import com.alreza.messaging.IThriftMessageReceiver;
import com.alreza.messaging.Messenger;
import com.alreza.thrift.generated.SignDataRequest;
import com.alreza.thrift.generated.SignedData;
import com.alreza.thrift.generated.ThriftMsgType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

public class DataSigner implements IThriftMessageReceiver
{
    final private static String TAG = "DataSigner";
    /**
     * Holds the Base64 key strings under the RSAPrivateKey and RSAPublicKey entries.
     */
    private final SharedPreferences dataSignerStore_;
    /**
     * Set once by the constructor, either loaded from the store or freshly generated, and used by
     * both signing methods.
     */
    private KeyPair keyPair_ = null;
    /**
     * Null when built with the one-argument constructor; onReceive then still signs but sends
     * nothing.
     */
    private Messenger messenger_ = null;

    private static final int rsaBits = 2048;

    private static final String RSAPrivateKey = "RSAPrivateKey";
    private static final String RSAPublicKey = "RSAPublicKey";

    public DataSigner(@NonNull SharedPreferences dataSignerStore) {
        dataSignerStore_ = dataSignerStore;

        // getKeyPair returns null unless both stored keys decode, so a store holding only one
        // usable key gets a whole new pair.
        keyPair_ = getKeyPair();

        if (keyPair_ == null) {
            Logger.debug(TAG, "Generating a new RSA keypair");
            keyPair_ = generateKeyPair(rsaBits);
        } else {
            Logger.debug(TAG, "Using pre-existing RSA keypair");
        }
    }

    public DataSigner(@NonNull SharedPreferences dataSignerStore,
                      @NonNull Messenger messenger)
    {
        this(dataSignerStore);

        messenger_ = messenger;
    }

    @Override
    public void onReceive(String fromId, ISThriftParams params) {
        // Messages of any other type are ignored.
        if (params.getType() == ThriftMsgType.SignDataRequest) {
            SignDataRequest signDataRequest = (SignDataRequest) params.returnMessageOfType(ThriftMsgType.SignDataRequest);

            if (signDataRequest != null) {
                SignedData signedData = new SignedData();
                signedData.setDataId(signDataRequest.dataId);

                // Sizes the array to the bytes between the buffer's position and limit; get then
                // moves the position to the limit, consuming the buffer.
                byte[] signMeIn = new byte[signDataRequest.data.remaining()];
                signDataRequest.data.get(signMeIn);

                // signData returns null if signing throws, and the reply then carries null data.
                byte[] data = signData(signMeIn);

                signedData.setData(data);
                // The checksum covers the original payload, not the signature.
                signedData.setDataMd5(generateCheckSum(signMeIn));

                if (messenger_ != null) {
                    messenger_.send(DataSigner.TAG, new ISThriftParams(signedData));
                }
            }
        }
    }

    /**
     * Signs with the private key using SHA-1 with RSA; logs and returns null if the algorithm, key
     * or signing step fails.
     */
    public byte[] signData(byte[] data) {
        byte[] signedData = null;

        try {
            Signature signature = Signature.getInstance("SHA1WITHRSA");
            signature.initSign(keyPair_.getPrivate());

            signature.update(data);

            signedData = signature.sign();
        } catch (NoSuchAlgorithmException e) {
            Logger.exception(TAG, e);
        } catch (SignatureException e) {
            Logger.exception(TAG, e);
        } catch (InvalidKeyException e) {
            Logger.exception(TAG, e);
        }

        return signedData;
    }

    /**
     * Returns null if the file cannot be opened or signing fails; otherwise returns the signature
     * as single-line Base64, since NO_WRAP adds no line breaks.
     */
    public String createFileSignature(File theFile) {
        String signature = null;
        InputStream fis = null;

        try {
            fis = new FileInputStream(theFile);
        } catch (FileNotFoundException e) {
            Logger.exception(TAG, e);

            return signature;
        }

        byte[] signedData = null;
        byte[] buffer = new byte[1024];
        int len;

        try {
            Signature signature2 = Signature.getInstance("SHA1WITHRSA");
            signature2.initSign(keyPair_.getPrivate());

            // Feeds the file in chunks of up to 1024 bytes, so the whole file is never held in
            // memory; only the first len bytes of each read are passed on.
            while ((len = fis.read(buffer)) > 0) {
                signature2.update(buffer, 0, len);
            }

            signedData = signature2.sign();
        } catch (NoSuchAlgorithmException e) {
            Logger.exception(TAG, e);
        } catch (SignatureException e) {
            Logger.exception(TAG, e);
        } catch (InvalidKeyException e) {
            Logger.exception(TAG, e);
        } catch (IOException e) {
            Logger.exception(TAG, e);
        } finally {
            // Closes the stream whether signing succeeded or not.
            try {
                fis.close();
            } catch (IOException e) {
                Logger.exception(TAG, e);
            }
        }

        if (signedData != null) {
            signature = Base64.encodeToString(signedData, Base64.NO_WRAP);
        }
        return signature;
    }

    public static String generateCheckSum(String theString) {
        // Uses the platform default charset, so the checksum of non-ASCII text can differ between
        // platforms.
        return generateCheckSum(theString.getBytes());
    }

    /**
     * Returns the MD5 digest as 32 lowercase hex characters, or an empty string if MD5 is
     * unavailable.
     */
    public static String generateCheckSum(byte[] dataBytes) {
        String checkSum = "";
        String hexString;

        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(dataBytes);

            byte[] messageDigest = md.digest();

            StringBuilder hexString2 = new StringBuilder();
            for (final byte aMessageDigest : messageDigest) {
                // Masking with 0xFF maps a negative byte into 0..255, e.g. byte -16 becomes 240,
                // "f0"; byte 10 gives "a", padded to "0a" so every byte takes exactly two
                // characters.
                hexString = Integer.toHexString(0xFF & aMessageDigest);
                while (hexString.length() < 2) hexString = "0" + hexString;
                hexString2.append(hexString);
            }
            checkSum = hexString2.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return checkSum;
    }

    private void storeKeys(KeyPair kp) {
        SharedPreferences.Editor prefsEdit = dataSignerStore_.edit();

        // Flag 0 is Base64.DEFAULT, which wraps output lines; the decode calls use the same flag
        // and accept that output.
        prefsEdit.putString(RSAPrivateKey,
                new String(Base64.encode(kp.getPrivate().getEncoded(), 0)));
        prefsEdit.putString(RSAPublicKey,
                new String(Base64.encode(kp.getPublic().getEncoded(), 0)));

        // apply commits to memory at once and writes to disk in the background, so the keys are
        // readable immediately.
        prefsEdit.apply();
    }

    private KeyPair getKeyPair() {
        KeyPair kp = null;
        PublicKey pubKey;
        PrivateKey prvKey;

        pubKey = getPublicKey();
        prvKey = getPrivateKey();

        if ((pubKey != null) && (prvKey != null)) {
            kp = new KeyPair(pubKey, prvKey);
        }

        return kp;
    }

    /**
     * Decodes the X.509 public key encoding written by storeKeys; returns null when nothing is
     * stored or the decoded bytes are not a valid key spec.
     */
    public PublicKey getPublicKey() {
        PublicKey key = null;
        String pubKeyStr = dataSignerStore_.getString(RSAPublicKey, "");
        if(!pubKeyStr.equals("")){
            byte[] sigBytes = Base64.decode(pubKeyStr, 0);
            X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(sigBytes);
            KeyFactory keyFact = null;
            try {
                keyFact = KeyFactory.getInstance("RSA");
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            try {
                key = keyFact.generatePublic(x509KeySpec);
            } catch (InvalidKeySpecException e) {
                e.printStackTrace();
            }
        }

        return key;
    }

    /**
     * Mirrors getPublicKey but rebuilds the key from the PKCS#8 encoding that storeKeys saved for
     * the private key.
     */
    private PrivateKey getPrivateKey() {
        PrivateKey key = null;

        String privKeyStr = dataSignerStore_.getString(RSAPrivateKey, "");
        if(!privKeyStr.equals("")){
            byte[] sigBytes = Base64.decode(privKeyStr, 0);
            PKCS8EncodedKeySpec pKCS8EncodedKeySpec = new PKCS8EncodedKeySpec(sigBytes);
            KeyFactory keyFact = null;
            try {
                keyFact = KeyFactory.getInstance("RSA");
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            try {
                key = keyFact.generatePrivate(pKCS8EncodedKeySpec);
            } catch (InvalidKeySpecException e) {
                e.printStackTrace();
            }
        }

        return key;
    }

    /**
     * Generates a pair with the given modulus size and stores it before returning; if RSA is
     * unavailable it stores nothing and returns null.
     */
    private KeyPair generateKeyPair(int bitCount) {
        KeyPair ret = null;

        try {
            KeyPairGenerator keyGen = KeyPairGenerator.getInstance("RSA");
            keyGen.initialize(bitCount);
            KeyPair kp = keyGen.genKeyPair();
            storeKeys(kp);

            ret = kp;
        } catch (NoSuchAlgorithmException e) {
            Logger.exception(TAG, e);
        }
        return ret;
    }


}
