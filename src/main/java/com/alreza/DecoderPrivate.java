package com.alreza;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StatFs;
import android.util.Base64;
import android.util.Log;

import com.alreza.analyticsengine.internal.AnalyticsEngine;
import com.alreza.analyticsengine.internal.SDKAnalytics;
import com.alreza.contentengine.internal.ContentEngine;
import com.alreza.customrecorder.IRecorder;
import com.alreza.customrecorder.IRecorderListener;
import com.alreza.customrecorder.InvalidRecorderException;
import com.alreza.customrecorder.internal.Recorder;
import com.alreza.log.Logger;
import com.alreza.messaging.IThriftMessageReceiver;
import com.alreza.messaging.MessageTransformer;
import com.alreza.messaging.Messenger;
import com.alreza.net.Reachability;
import com.alreza.net.UploadFile;
import com.alreza.net.networkmanager.NetworkManager;
import com.alreza.net.networkmanager.RequestCompleteListener;
import com.alreza.security.DataSigner;
import com.alreza.thrift.generated.AudioSignal;
import com.alreza.thrift.generated.CodewordSignal;
import com.alreza.thrift.generated.ThriftMsgType;
import com.alreza.time.NTPPacketProvider;
import com.alreza.time.NTPReceiver;
import com.alreza.time.NTPResult;
import com.alreza.time.SntpClient;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * The Decoder class on Android.
 *
 */
public class DecoderPrivate extends IAudioDecoderListener implements RequestCompleteListener, IThriftMessageReceiver, NTPPacketProvider {

    private String tag = "Decoder";

    private Messenger messenger_;
    private final List<NTPReceiver> ntpReceiverList_ = new ArrayList<NTPReceiver>();

    private static DecoderPrivate sInstance;

    private ArrayList<WeakReference<DecoderListener>> mListeners = new ArrayList<WeakReference<DecoderListener>>();

    private AudioDecoder mAudioDecoder;
    private HashMap<String, Engine> mEngines;

    /**
     * Unspecified is the state until the first accepted confidence event.
     */
    private DecoderConfidence currentConfidence = DecoderConfidence.Unspecified;
    private int lastScheme = 0;
    private Map<String, IConfigurationParameter> mConfiguration;

    private String mInternalFilePath = "<none>";
    private boolean mFilePathAvailable = false;

    private String mUuid = null; // sent with token requests, different from udid (hash) stored in shared preferences
    private String mUdid = null; // random id for this installation, persisted by the SDK

    private DecoderToken decoderToken = null;
    private Handler delayedTokenRequestHandler = null;

    private SntpClient mSntpClient = null;
    private Reachability reachability_ = null;
    /** The receiver is registered once per setApplicationContext, so it is unregistered once. */
    private boolean reachabilityRegistered_ = false;
    private SDKAnalytics mAnalytics = null;

    private DataSigner dataSigner_;

    public static final String DECODER_TOKEN = "DecoderToken";
    public static final String DECODER_TOKEN_TS = "DecoderTokenTimestamp";
    public static final String DECODER_TOKEN_UUID = "DecoderTokenUuid";
    public static final String PLUGIN_IDENTITY_UDID = "PluginIdentityUdid";

    /**
     * Message ids for tokenDownloadCompletionHandler. The delayed refresh handler uses id 0.
     */
    private final static int NEW_TOKEN_DOWNLOADED_MSG = 1;
    private final static int NO_NEW_TOKEN_MSG = 2;
    private final static int NEW_TOKEN_DOWNLOAD_FAILED_MSG = 3;

    public static SharedPreferences decoderPreferences = null;

    public static String AppVersion = "";

    /**
    * Initialises internals of the plugin.
    * Currently it includes decoding library and network connection.
    */
    protected DecoderPrivate(){

        // The instance listens for eight signal types on the message bus. onReceive handles each
        // of them.
        SDKFactory sdkFactory = new SDKFactory();

        messenger_ = sdkFactory.getMessenger();
        // Register itself for getting callbacks
        Messenger.registerListener(ThriftMsgType.CodewordSignal, this);
        Messenger.registerListener(ThriftMsgType.AudioSignal, this);
        Messenger.registerListener(ThriftMsgType.ContentSignal, this);
        Messenger.registerListener(ThriftMsgType.PartialCodewordSignal, this);
        Messenger.registerListener(ThriftMsgType.DownloadStatusSignal, this);
        Messenger.registerListener(ThriftMsgType.ProcessorStatusSignal, this);
        Messenger.registerListener(ThriftMsgType.GenericProcessorEventSignal, this);
        Messenger.registerListener(ThriftMsgType.SyncEngineSignal, this);

        Logger.info(tag,"Started message bus..");

        // Bit mask of the sample rates the device can record at
        short supportedSampleRates = 0;
        // Each rate is probed as mono 16-bit PCM, and getMinBufferSize returns a negative error
        // code for a combination the device cannot record, so only a positive size sets the rate's
        // bit.
        int RECORDERAUDIO_CHANNEL_NUM = AudioFormat.CHANNEL_IN_MONO;
        int RECORDERAUDIO_ENCODING_NUM = AudioFormat.ENCODING_PCM_16BIT;
        if (AudioRecord.getMinBufferSize(8000, RECORDERAUDIO_CHANNEL_NUM, RECORDERAUDIO_ENCODING_NUM) > 0)
            supportedSampleRates |= 2;
        if (AudioRecord.getMinBufferSize(11025, RECORDERAUDIO_CHANNEL_NUM, RECORDERAUDIO_ENCODING_NUM) > 0)
            supportedSampleRates |= 4;
        if (AudioRecord.getMinBufferSize(12000, RECORDERAUDIO_CHANNEL_NUM, RECORDERAUDIO_ENCODING_NUM) > 0)
            supportedSampleRates |= 8;
        if (AudioRecord.getMinBufferSize(16000, RECORDERAUDIO_CHANNEL_NUM, RECORDERAUDIO_ENCODING_NUM) > 0)
            supportedSampleRates |= 16;
        if (AudioRecord.getMinBufferSize(22050, RECORDERAUDIO_CHANNEL_NUM, RECORDERAUDIO_ENCODING_NUM) > 0)
            supportedSampleRates |= 32;
        if (AudioRecord.getMinBufferSize(24000, RECORDERAUDIO_CHANNEL_NUM, RECORDERAUDIO_ENCODING_NUM) > 0)
            supportedSampleRates |= 64;
        if (AudioRecord.getMinBufferSize(32000, RECORDERAUDIO_CHANNEL_NUM, RECORDERAUDIO_ENCODING_NUM) > 0)
            supportedSampleRates |= 128;
        if (AudioRecord.getMinBufferSize(44100, RECORDERAUDIO_CHANNEL_NUM, RECORDERAUDIO_ENCODING_NUM) > 0)
            supportedSampleRates |= 256;
        if (AudioRecord.getMinBufferSize(48000, RECORDERAUDIO_CHANNEL_NUM, RECORDERAUDIO_ENCODING_NUM) > 0)
            supportedSampleRates |= 512;
        if (AudioRecord.getMinBufferSize(64000, RECORDERAUDIO_CHANNEL_NUM, RECORDERAUDIO_ENCODING_NUM) > 0)
            supportedSampleRates |= 1024;
        if (AudioRecord.getMinBufferSize(88200, RECORDERAUDIO_CHANNEL_NUM, RECORDERAUDIO_ENCODING_NUM) > 0)
            supportedSampleRates |= 2048;
        if (AudioRecord.getMinBufferSize(96000, RECORDERAUDIO_CHANNEL_NUM, RECORDERAUDIO_ENCODING_NUM) > 0)
            supportedSampleRates |= 4096;
        if (AudioRecord.getMinBufferSize(192000, RECORDERAUDIO_CHANNEL_NUM, RECORDERAUDIO_ENCODING_NUM) > 0)
            supportedSampleRates |= 8192;

        mAudioDecoder = AudioDecoder.getInstance();
        mAudioDecoder.registerDecoderListener(this);
        // The mask gives each rate its own bit from 2 (8000 Hz) up to 8192 (192000 Hz), and bit 0
        // is never set. For example, a device that accepts only 8000, 16000 and 44100 Hz yields 2
        // | 16 | 256 = 274.
        mAudioDecoder.setAvailableSampleRates(supportedSampleRates);

        mEngines = new HashMap<String, Engine>();
        // Send the empty configuration in order to use the by default available engines
        mAudioDecoder.configure(new LinkedHashMap<String, IConfigurationParameter>());

        mSntpClient = new SntpClient();
    }

    @Override
    protected void finalize() {
        try {
            // remove the listener
            Messenger.unregisterListener(ThriftMsgType.CodewordSignal, this);
            mAudioDecoder.unRegisterDecoderListener(this);
            mAudioDecoder = null;
        }
        catch (NullPointerException e){
            Logger.error(tag, "Null reference to AudioDecoder when attempting to unregister the decoder as a listener. " +
                    "Audio Decoder being destroyed before this method is invoked.");
        }
        finally {
            super.finalize();
        }
    }

    /**
     * Retrieves singleton instance of the DecoderPrivate.
     * @return The DecoderPrivate singleton instance, created on first call.
     */
    public static DecoderPrivate getInstance() {
        // The instance is created lazily on first call, and that first call runs the whole
        // constructor.
        if (sInstance == null)
            sInstance = new DecoderPrivate();
        return sInstance;
    }

    public DataSigner getDataSigner(){
        return dataSigner_;
    }

    public String getInternalFilePath(){
        return mInternalFilePath;
    }

    public String getFilePathForPlugin(String name){
        return mAudioDecoder.getAudioProcessorFilePath(name);
    }

    public String getUserId() {
        if(mUdid != null)
        {
            return mUdid;
        }
        else{
            // Setup a udid that gets persisted and empty at uninstall
            mUdid = decoderPreferences.getString(PLUGIN_IDENTITY_UDID, null);

            // If any of it is null we need to regenerate it
            if (mUdid == null) {
                SecureRandom rnd = new SecureRandom();
                // 64 random bits give 0 to 2^64-1, printed as hex without leading zeros, so the id
                // is up to 16 characters long.
                mUdid = new BigInteger(64, rnd).toString(16);
                SharedPreferences.Editor editor = decoderPreferences.edit();
                editor.putString(PLUGIN_IDENTITY_UDID, mUdid);
                // commit writes synchronously, so the id is on disk before it is used as the
                // identity.
                editor.commit();
            }
        }

        return mUdid;
    }

    public void setApplicationContext(Context appContext){

        // Analytics is created once. Later calls with another context do not register callbacks
        // again.
        if (mAnalytics == null) {
            mAnalytics = new SDKAnalytics();
            // Sign up to be notified of global llows and be able to forward LowMemoryEvents to Analytics
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
                appContext.registerComponentCallbacks(mAnalytics);
        }

        SDKApplicationContextFactory sdkApplicationContextFactory = new SDKApplicationContextFactory(appContext,messenger_);

        // Preferences must be assigned before getUserId and the stored-token lookup below, which
        // both read them.
        decoderPreferences     = sdkApplicationContextFactory.getDecoderSharedPreferences();
        dataSigner_            = sdkApplicationContextFactory.getDataSigner();
        reachability_          = sdkApplicationContextFactory.getReachability();
        reachabilityRegistered_ = true;

        // set the path for the native libraries (.so files)
        String dataDir = appContext.getApplicationInfo().nativeLibraryDir;

		mAudioDecoder.setLibraryPath(dataDir);

        // Get the internal file path used by segmentation.
        File decoderFilePath = appContext.getFilesDir();
        mInternalFilePath = decoderFilePath.getAbsolutePath();
        String externalFilePath = mInternalFilePath;
        // The external files dir is used only from API 19. On older versions, or when storage is
        // unmounted or the directory cannot be created, the external path stays equal to the
        // internal path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            File externalFile = appContext.getExternalFilesDir(null);
            externalFilePath = (externalFile != null) ? externalFile.getAbsolutePath() : mInternalFilePath;
            String externalStorageState = Environment.getExternalStorageState();
            if (!Environment.MEDIA_MOUNTED.equals(externalStorageState)) {
                Log.e("ISDecoder", "Cannot access external file dir: state = " + externalStorageState);
                externalFilePath = mInternalFilePath; // Fall back to internal storage
            } else if (externalFile == null || (!externalFile.exists() && !externalFile.mkdirs())) {
                Log.e("ISDecoder", "Could not create external file dir: " + externalFilePath);
                externalFilePath = mInternalFilePath; // Fall back to internal storage
            }
        }
        mAudioDecoder.setFilePath(mInternalFilePath);
        mAudioDecoder.setExternalFilePath(externalFilePath);

        // Check and make sure there is enough storage to work with.
        checkFilePathIsAvailable();

        mUdid = getUserId();
        mUuid = decoderPreferences.getString(DECODER_TOKEN_UUID, null);

        if (mUuid == null) {
            mUuid = UUID.randomUUID().toString();
            SharedPreferences.Editor editor = decoderPreferences.edit();
            editor.putString(DECODER_TOKEN_UUID, mUuid);
            editor.apply();
        }

        mAudioDecoder.setIdentity(appContext.getPackageName(), mUdid);

        NetworkManager.Instance.setApplicationContext(appContext);

        String tokenString = decoderPreferences.getString(DECODER_TOKEN, null);
        // A stored token is applied at once, so engines and the native decoder are authorised
        // before any setToken call.
        if (tokenString != null) {
            decoderToken = new DecoderToken(tokenString);
            Logger.debug(tag, "Using stored token: " + decoderToken.tokenId);
            updateForNewToken();
        }

        try {
            AppVersion = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0 ).versionName;
        } catch (Exception e) {
            Logger.warn("Decoder", "Could not identify app version");
        }

    }

    private void checkFilePathIsAvailable(){

        // This measures free space on the device data partition, not on the external path.
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize, availableBlocks;
        // The long getters exist only from API 18. The int versions are used before that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = stat.getBlockSizeLong();
            availableBlocks = stat.getAvailableBlocksLong();
        } else {
            blockSize = stat.getBlockSize();
            availableBlocks = stat.getAvailableBlocks();
        }
        long AvailableSpace = availableBlocks * blockSize;

        // Greater than 10mb available is ok.
        if (AvailableSpace > 10485760){

            mFilePathAvailable = true;
            mAudioDecoder.setFilePathAvailable(mFilePathAvailable);

        }else{

            mFilePathAvailable = false;
            // The native decoder is told of the shortage.
            mAudioDecoder.setFilePathAvailable(mFilePathAvailable);
            stopDecoding();
            Logger.wtf(tag, "The device has less than 10 Mb storage left. Decoding stopped.");
        }

    }


    /**
     * Registers a listener to the Decoder.
     * @param decoderListener The instance to be registered.
     */
    public void registerListener(DecoderListener decoderListener) {

        if (decoderListener != null) {
            // The device id is decoder-wide, so the most recently registered listener decides
            // whether it is 0 or -1.
            if (decoderListener instanceof IDeviceIdProviderDecoderListener) {
                mAudioDecoder.setDeviceId(0);
            }
            else {
                mAudioDecoder.setDeviceId(-1);
            }

            synchronized (mListeners) {
                // Listeners are held weakly, so the caller must keep its own reference or
                // notifications stop silently. Registering the same listener twice adds two
                // entries and delivers each event twice.
                mListeners.add(new WeakReference<DecoderListener>(decoderListener));
            }
        }

    }

    /**
     * Unregister a listener of the Decoder.
     * @param decoderListener The instance to be removed.
     */
    public void unRegisterListener(DecoderListener decoderListener) {

        synchronized (mListeners) {
            Iterator<WeakReference<DecoderListener>> it = mListeners.iterator();
            while(it.hasNext()) {
                WeakReference<DecoderListener> wr = it.next();
                // Matching is by identity, and every entry for this listener is removed.
                if (wr.get() == decoderListener) {
                    it.remove();
                }
            }
        }

        if(reachabilityRegistered_){
            reachability_.unRegisterRechability();
            reachabilityRegistered_ = false;
        }

    }

    /**
     * Connect an IEngineListener instance to the Decoder.
     * @param engineListener The instance to be registered.
     * @param engine The interface of an engine to be
     * listened to.
     */

    public IEngine connectEngineListener(IEngineListener engineListener, Class<? extends IEngine> engine) {
        Logger.debug(tag, "connectEngineListener entry");
        Engine iengine = null;

        try {
            if (decoderToken != null) {
                // Without a token no engine is created and null is returned. An unlicensed engine
                // type also returns null, after a failure has been raised.
                iengine = Engine.getEngineOfType(engine, decoderToken);
            } else {
                iengine = null;
            }
        }
        catch (UnlicensedEngineException e) {
            raiseFailure(new FailureParams(TokenEventParams.State.description(TokenEventParams.State.UnlicensedEngine.asInt())));
        }
        if (iengine != null) {
            Logger.debug(tag, "connectEngineListener, engine: " + iengine.getName());
            iengine.setMessenger(messenger_);
            synchronized (mEngines) {
                // Engines are keyed by name, so connecting a second engine of the same name
                // replaces the first in mEngines.
                mEngines.put(iengine.getName(), iengine);
            }
            if (engineListener == null)
                Logger.debug(tag, "connectEngineListener, listener null");
            else {
                // Reachability is given to a content engine only when a listener is supplied.
                if(iengine instanceof ContentEngine){
                    ContentEngine temp = (ContentEngine)iengine;
                    temp.setReachability(reachability_);
                }
                Logger.debug(tag, "connectEngineListener, listener: " + engineListener);
                iengine.registerListener(engineListener);
            }
            // An engine that is not authorised is still stored and returned, and listeners are
            // told of the failure.
            if (iengine.isAuthorised() == false) {
                Logger.warn(tag, "unlicensed engine");
                raiseFailure(new FailureParams(TokenEventParams.State.description(decoderToken.tokenState.asInt())));
            }
        }
        return iengine;
    }

    /**
     * Disconnect an IEngineListener instance from the Decoder.
     * @param engineListener The instance to be removed.
     * @param engine The interface of an engine to be
     * disconnected from.
     */
    public void disconnectFromEngine(IEngineListener engineListener, IEngine engine) {

        Engine iengine = (Engine)engine;

        // A null listener removes every listener from the engine. The engine passed in must be an
        // Engine instance.
        if (engineListener != null)
            iengine.unregisterListener(engineListener);
        else
            iengine.unregisterAllListeners();

    }

    /**
     * Registers a custom recorder to the Decoder.
     * @param recorderListener object is of type IRecorderListener
     */
    public IRecorder useCustomRecorder(IRecorderListener recorderListener, int packetSize) throws InvalidRecorderException{
        // A running decoder is stopped before the recorder is swapped, so the new source starts
        // from an idle decoder.
        if(!isIdle())
            stopDecoding();
        Recorder decoderRecorder = new Recorder(messenger_, recorderListener, packetSize);
        decoderRecorder.apply();
        return decoderRecorder;
    }

    /**
     * use default Decoder recorder
     */
    public void useDefaultRecorder(){
        if(!isIdle())
            stopDecoding();
        Recorder.useDefaultRecorder();
    }

    public DecoderToken currentToken() {
        return decoderToken;
    }

    public void setDeviceId(int deviceId) {

        mAudioDecoder.setDeviceId(deviceId);

    }

    /**
     * Starts decoding the audio.
     */
    public void startDecoding() {

        startDecoding(false);
        mAnalytics.start();

    }

    /**
     * Starts decoding the audio, optionally recording to a file.
     * @param toFile Flag set if the audio is to be written to a file.
     */
    public void startDecoding(boolean toFile) {

        mAudioDecoder.startDecoding(toFile);
        mAnalytics.start();
    }

    /**
     * Stops decoding the audio (and sound recording
     * if active).
     */
    public void stopDecoding() {

        mAudioDecoder.stopDecoding();
        mAnalytics.stop();
    }

    /**
     * Resets the decoder (not the audio recording) to initialisation state.
     */
    public void reset() {

        mAudioDecoder.reset();
    }

    /**
     * Configures the decoding.
     * @param configuration Configuration parameters
     * (key/value pairs) for engines.
     */
    public void configure(Map<String, IConfigurationParameter> configuration) {
        mConfiguration = configuration;
        mAudioDecoder.configure(configuration);
    }

    /**
     * Allows the segmentor to enable prepared data before nominal operation is reached.
     */
    public void prepareData() {

        // Recheck the device storage.
        checkFilePathIsAvailable();

        // Storage is rechecked each time, and prepared data is written only when more than 10 MB
        // is free.
        if (mFilePathAvailable)
            mAudioDecoder.prepareData();
    }

    /**
     * The native components request the removal of the prepared data files.
     * @param processorRef Name of the engine or processor to
     * which the event relates.
     * @param params Event parameters associated with event.
     */
    public void neglectData(String processorRef, IProcessorEventParams params) {
        // throw away the GC'ed object.
        ProcessorEventParamsFactory.CreateNative(params);
    }

    /**
     * Provide GSM related info to the decoder.
     * @param gsmInfo GSM data
     */
    public void updateGSMInfo(GSMInfo gsmInfo) {
        mAudioDecoder.updateGSMInfo(gsmInfo);
    }

    /**
     * Provide GPS related info to the decoder.
     * @param gpsInfo GPS data
     */
    public void updateGPSInfo(GPSInfo gpsInfo) {
        mAudioDecoder.updateGPSInfo(gpsInfo);
    }

    /**
     * Provide Synchronization related info to the decoder.
     * @param thriftParams data
     */
    public void updateInfo(ISThriftParams thriftParams) {
        mAudioDecoder.updateInfo(thriftParams.makeNative());
    }

    /**
     * Provide NTP info to the decoder.
     * @param ntpInfo NTP data
     * @param rawNTPInfo Raw packet from NTP server
     * @param upTimeAtReception upTime when NTP acquired
     */
    public void updateNTPInfo(NTPInfo ntpInfo, byte[] rawNTPInfo, long upTimeAtReception) {
        if (rawNTPInfo == null) {
            // A missing raw packet is passed down as an empty string.
            mAudioDecoder.updateNTPInfo(ntpInfo, "", upTimeAtReception);
        } else {
            mAudioDecoder.updateNTPInfo(ntpInfo, Base64.encodeToString(rawNTPInfo, Base64.DEFAULT), upTimeAtReception);
        }
    }


    /**
     * Answers if the decoder is in state of inactivity.
     * @return true, if the decoder is in the state of inactivity.
     */
    public boolean isIdle() {

        return mAudioDecoder.isIdle();
    }

    /**
     * Answers if the decoder is in state of active audio scanning.
     * @return true, if the decoder is in the state of active audio scanning.
     */
    public boolean isListening() {

        return mAudioDecoder.isListening();
    }

    /**
     * Answers if the decoder is in failed state.
     * @return true, if the decoder is in the state of failed.
     */
    public boolean hasFailed() {

        return mAudioDecoder.hasFailed();

    }


//    Decoder Listener methods

    /**
     * This method is called by the decoder once it has been successfully reset. When this method is
     * called, ensure the library is fed from the microphone.
     */
    @Override
    public void onResetComplete() {
       synchronized (mListeners) {
            Iterator<WeakReference<DecoderListener>> it = mListeners.iterator();
            while(it.hasNext()) {
                WeakReference<DecoderListener> wr = it.next();
                DecoderListener l = wr.get();
                if (l != null) {
                    l.onDecoderResetComplete();
                } else {
                    // Listeners that have been garbage collected are pruned here.
                    it.remove();
                }
            }
        }
    }

    /**
     * This method is called by the decoder once it has entered an idle state. When this method is
     * called, the decoder will require restarting.
     */
    @Override
    public void onStartIdle(){
        synchronized (mListeners) {
            Iterator<WeakReference<DecoderListener>> it = mListeners.iterator();
            while(it.hasNext()) {
                WeakReference<DecoderListener> wr = it.next();
                DecoderListener l = wr.get();
                if (l != null) {
                    l.onDecoderIdle();
                } else {
                    it.remove();
                }
            }
        }
    }

    /**
     * This method is called once the DLL is initialised.
     */
    @Override
    public void onInitialisationComplete(){
    }

    /**
     * This method is called by the decoder once it has entered a state of recording from a ready
     * state. When this method is called the audio source should be prepared to provide audio.
     */
    @Override
    public void onStartListening(){
        synchronized (mListeners) {
            Iterator<WeakReference<DecoderListener>> it = mListeners.iterator();
            while(it.hasNext()) {
                WeakReference<DecoderListener> wr = it.next();
                DecoderListener l = wr.get();
                if (l != null) {
                    l.onDecoderStartedListening();
                }
            }
        }
    }

    /**
     * This method is called by the decoder if it is unable to either initialise itself or decode
     * audio for any reason. The "message" parameter will provide a user friendly message which
     * indicates the reason why the decoder may have failed. Errors that are reported via this method
     * are fatal and should force the use of the "reset" method to recover. The audio source should
     * also be stopped.
     */
    @Override
    public void onFailed(FailureParamsNative message){
        FailureParams failure = new FailureParams(message);
        raiseFailure(failure);
    }

    public void onFailed(String message){
        FailureParams failure = new FailureParams(message);
        raiseFailure(failure);
    }

    private void raiseFailure(FailureParams failure){
        // Only notifies the listeners, nothing is stopped here
        synchronized (mListeners) {
            Iterator<WeakReference<DecoderListener>> it = mListeners.iterator();
            while(it.hasNext()) {
                WeakReference<DecoderListener> wr = it.next();
                DecoderListener l = wr.get();
                if (l != null) {
                    // Each listener receives a Date created at the time of its own notification.
                    Date date = new Date();
                    l.onDecoderFailed(failure.getDescription(), date);
                }
            }
        }
    }

    void audioDecoderAudioSignal(AudioSignal signal){
        // Without a connected ANALYTICS engine, audio signals are dropped.
        Engine engine = mEngines.get("ANALYTICS");

        if (engine != null) {
            AnalyticsEngine analytics = (AnalyticsEngine)engine;
            analytics.audioDecoderAudioSignal(signal);
        }
    }

    @Override
    public void onProcessorEvent(String processorRef, IProcessorEventParamsNative params) {
        IProcessorEventParams eventParams = ProcessorEventParamsFactory.Create(params);
        handleProcessorEvent(processorRef, eventParams);
    }

    private void handleProcessorEvent(String processorRef, IProcessorEventParams eventParams)
    {
        Engine engine = null;
        if (eventParams instanceof CodewordEventParams) {
            // First delivery to the engine
            CodewordEventParams codewordParams = (CodewordEventParams)eventParams;
            engine = mEngines.get(codewordParams.mEngineRef);
            if (engine != null) {
                // A codeword event reaches the engine named by mEngineRef only when that engine is
                // authorised. An unknown engine name drops this first delivery.
                if (engine.isAuthorised())
                    engine.processEventParams(processorRef, codewordParams);
            }
            // Second delivery to the analytics engine
            engine = mEngines.get("ANALYTICS");
            // Analytics receives only CONFIDENCE codewords, and it does not check authorisation.
            if (codewordParams.mEngineRef.equals("CONFIDENCE") && (engine != null))
                engine.processEventParams(processorRef, codewordParams);
            // the confidence event has to trigger the listener(s)
            DecoderConfidence newConfidence = codewordParams.mSyncState;
            // A change is considered only if the new state is not Invalid, the scheme is
            // non-negative, and the state actually differs from the current one.
            if ((newConfidence != DecoderConfidence.Invalid) && (codewordParams.mSigScheme >= 0) && (newConfidence != currentConfidence)) {
                // this is valid stuff, probably
                // now some extra checks
                // - if signalling scheme doesn't change, accept it anyway
                // - if Decoder has no idea what the confidence is, accept anything
                // - higher numeric values always outrank lower ones
                if ((codewordParams.mSigScheme == lastScheme) ||
                    (currentConfidence == DecoderConfidence.Invalid) ||
                    (newConfidence.value() > currentConfidence.value())) {
                    synchronized (mListeners) {
                        for (WeakReference<DecoderListener> ref : mListeners) {
                            DecoderListener listener = ref.get();
                            if (listener != null)
                                listener.onDecoderConfidenceChanged(newConfidence);
                        }
                    }
                    currentConfidence = newConfidence;
                    lastScheme = codewordParams.mSigScheme;
                }
            }
        } else {
            // deliver to all allowed engines
            decoderToken.isValid();
            // Every other event type is broadcast to all authorised engines in mEngines.
            for (Engine iengine : mEngines.values()) {
                if (iengine.isAuthorised()) {
                    iengine.processEventParams(processorRef, eventParams);
                }
            }
        }
    }

    public void onProcessorStatusChanged(String processorRef, ISThriftParams params) {
        IProcessorStatusParams statusParams = ProcessorStatusParamsFactory.Create(params);

        Engine engine = mEngines.get("ANALYTICS");

        if (engine != null) {
            AnalyticsEngine analytics = (AnalyticsEngine)engine;
            if ((analytics != null) && (statusParams != null)) {
                analytics.handleProcessorStatusChanged(processorRef, statusParams);
            }
        }
    }

    @Override
    public void onNTPRequired() {
        Logger.debug(tag, "onNTPRequired");
        handleNTPRequired();
    }

    @Override
    public void onAudioSupport(int sampleRate) {
        Engine engine = mEngines.get("ANALYTICS");

        if (engine != null) {
            AnalyticsEngine analytics = (AnalyticsEngine)engine;
            if (analytics != null) {
                analytics.handleAudioSupport(sampleRate);
            }
        }
    }

    /**
     * Supply a string based Token to the Decoder.
     * @param serializedToken String representing the DPToken.
     */
    public boolean setToken(String serializedToken) {
        // The supplied token is not persisted here. It only competes with the stored token, and on
        // equal creation dates the supplied one wins.
        decoderToken = new DecoderToken(serializedToken);
        // possibly we have something even newer in the storage ...
        String tokenString = decoderPreferences.getString(DECODER_TOKEN, null);
        if (tokenString != null) {
            DecoderToken storedToken = new DecoderToken(tokenString);
            if (storedToken.createdDate.after(decoderToken.createdDate)) {
                decoderToken = storedToken;
                Logger.debug(tag, "Using stored token: " + decoderToken.tokenId);
            } else {
                Logger.debug(tag, "Using supplied token: " + decoderToken.tokenId);
            }
        }

        updateForNewToken();

        // Returns true only for the Valid state. A replacement token taken from storage decides
        // the result.
        return decoderToken.tokenState.compareTo(TokenEventParams.State.Valid) == 0;
    }

    private void updateForNewToken() {
        // The refresh is scheduled first, so even an invalid or expired token can be renewed
        // later.
        prepareTokenDownloadRequest();
        if (!decoderToken.isValid()) {
            if (isListening()) {
                stopDecoding();
            }
            raiseFailure(new FailureParams(TokenEventParams.State.description(decoderToken.tokenState.asInt())));
        } else {
            synchronized (mEngines) {
                for (Engine iengine: mEngines.values()) {
                    if (iengine != null) {
                        if (decoderToken.allowsEngine(iengine.getName())) {
                            // Only engines the token allows are authorised here. A disallowed
                            // engine raises a failure but its authorisation is not changed.
                            iengine.authorise(decoderToken.allowsEngine(iengine.getName()));
                            JSONObject properties = decoderToken.parametersForEngine(iengine.getName());
                            if (properties != null) {
                                iengine.setEngineParameters(properties);
                            }
                        } else {
                            Logger.debug(tag, "unlicensed engine: " + iengine.getName());
                            raiseFailure(new FailureParams(TokenEventParams.State.description(decoderToken.tokenState.asInt())));
                        }
                    }
                }
            }
            // The native decoder gets both the inner decoding token and the full token string. It
            // is updated only when the token is valid.
            mAudioDecoder.setToken(decoderToken.echoModToken());
            mAudioDecoder.setOuterToken(decoderToken.tokenString);
            for (WeakReference<DecoderListener> ref: mListeners) {
                if (ref.get() != null) {
                    if (ref.get() instanceof ITokenUpdateListener) {
                        ((ITokenUpdateListener)ref.get()).onTokenUpdated(decoderToken.tokenId, decoderToken.startDate,
                                decoderToken.endDate, decoderToken.ttl);
                    }
                }
            }
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread running the constructor. The first
     * getInstance call must therefore come from a thread with a Looper, and token results are
     * handled on that thread.
     */
    private Handler tokenDownloadCompletionHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A failed download writes nothing and schedules nothing here.
            SharedPreferences.Editor editor = decoderPreferences.edit();

            if (msg.what == NEW_TOKEN_DOWNLOADED_MSG) {
                final String newTokenString = (String) msg.obj;

                // The token is stored before setToken runs, because setToken re-reads storage. The
                // stored and supplied tokens then have equal createdDate, "after" is false, and
                // the supplied token is used.
                editor.putString(DECODER_TOKEN, newTokenString);
                editor.apply();

                setToken(newTokenString);
            } else if (msg.what == NO_NEW_TOKEN_MSG) {
                // Truncate current date and time to seconds, as that is the resolution of a stored timestamp
                Date now = new Date();
                long longDate = now.getTime();
                long secondsElapsed = TimeUnit.MILLISECONDS.toSeconds(longDate);
                editor.putLong(DECODER_TOKEN_TS, secondsElapsed);
                editor.apply();

                prepareTokenDownloadRequest();

            }
        }
    };

    private void prepareTokenDownloadRequest() {

        if (decoderToken.ttl <= 0) {
            // no need to renew the token
            return;
        }
        if (decoderToken.server == null) {
            // no way to renew the token
            return;
        }
        // Only one delayed refresh may be pending at a time, so the previous what=0 message is
        // dropped before a new delay is computed.
        if (delayedTokenRequestHandler != null) {
            delayedTokenRequestHandler.removeMessages(0);
        }

        long lastRequest = decoderPreferences.getLong(DECODER_TOKEN_TS, 0);

        // A zero timestamp means no request has been recorded yet. The token's start date is used
        // as the first request time and persisted, so later calls measure from the same point.
        if (lastRequest == 0) {
            lastRequest = TimeUnit.MILLISECONDS.toSeconds(decoderToken.startDate.getTime());
            SharedPreferences.Editor editor = decoderPreferences.edit();
            editor.putLong(DECODER_TOKEN_TS, lastRequest);
            editor.apply();
        }

        Date now = new Date();
        long longDate = now.getTime();
        long secondsElapsed = TimeUnit.MILLISECONDS.toSeconds(longDate);

        // The delay is measured from the last recorded request, not from now. For example, with
        // ttl 86400, lastRequest 1000000 and now 1050000, the result is 36400 s, so the request is
        // scheduled in about ten hours. With now 1100000 it is -13600, and the request is sent at
        // once.
        long refreshSeconds = decoderToken.ttl + lastRequest - secondsElapsed;

        if (refreshSeconds <= 0) {
            if (mUuid != null) {
                Logger.debug(tag, "Requesting a new token now");
                NetworkManager.Instance.requestToken(decoderToken.server, decoderToken.md5, mUuid, this);
            } else {
                Logger.error(tag, "Internal error, application context has not been passed to the decoder.");
            }

        } else {
            Logger.debug(tag, "Requesting a new token in " + refreshSeconds + " secs");
            if (delayedTokenRequestHandler == null) {
                delayedTokenRequestHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        prepareTokenDownloadRequest();
                    }
                };
            }
            // When the delay fires, this method runs again and recomputes from the stored
            // timestamp. That either sends the request or reschedules it.
            delayedTokenRequestHandler.sendEmptyMessageDelayed(0, TimeUnit.SECONDS.toMillis(refreshSeconds));
        }
    }

    /**
     * This is called by the NetworkManager once it has downloaded a new token
     * @param url URL from the request to download a token
     * @param params Parameters associated with the request (currently not in use)
     * @param responseCode Response code
     * @param responseMessage Response message
     * @param responseData Response body
     */
    @SuppressWarnings("unchecked")
    @Override
    public void requestComplete(String url, HashMap<String, Object> params, UploadFile file, int responseCode, String responseMessage, byte[] responseData) {

        int completionHandlerMessageId = NEW_TOKEN_DOWNLOAD_FAILED_MSG;
        String responseDataString = null;

        // 204 means the server has no newer token. Every other outcome stays
        // NEW_TOKEN_DOWNLOAD_FAILED_MSG unless a 200 body parses into a newer token.
        if (responseCode == HttpURLConnection.HTTP_NO_CONTENT) {
            // no new token specified
            Logger.debug(tag, "No token received, response " + responseCode + " (" + responseMessage + ")");
            completionHandlerMessageId = NO_NEW_TOKEN_MSG;
        } else {
            if (responseData == null) {
                Logger.debug(tag, "Empty token received, response " + responseCode + " (" + responseMessage + ")");
            } else {
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    responseDataString = new String(responseData);
                    Logger.debug(tag, "Token received (" + responseDataString.length() + " chars)");
                    DecoderToken downloadedToken = new DecoderToken(responseDataString);

                    // Expired and not-yet-valid tokens are still accepted, as long as they are
                    // newer than the current one.
                    if (downloadedToken.isValid() || (downloadedToken.tokenState == TokenEventParams.State.Expired) || (downloadedToken.tokenState == TokenEventParams.State.NotYetValid)) {
                        // "after" is strict, so a token with the same creation date as the current
                        // one is ignored.
                        if (downloadedToken.createdDate.after(decoderToken.createdDate)) {
                            Logger.debug(tag, "Downloaded token is newer, storing and using it");
                            completionHandlerMessageId = NEW_TOKEN_DOWNLOADED_MSG;
                        } else {
                            Logger.debug(tag, "Downloaded token is not newer than current token, ignoring it");
                        }
                    } else {
                        Logger.debug(tag, "Downloaded token is invalid, ignoring it");
                    }
                }
            }
        }


        // The result is posted to the handler so that storage and token updates run on the
        // handler's thread rather than the network callback's thread.
        tokenDownloadCompletionHandler.sendMessage(tokenDownloadCompletionHandler.obtainMessage(completionHandlerMessageId, responseDataString));
    }

    public void registerNTPListener(NTPReceiver ntpReceiver) {
        synchronized (ntpReceiverList_) {
            // Duplicates are allowed, and remove takes out one entry at a time.
            ntpReceiverList_.add(ntpReceiver);
        }
    }

    public void unRegisterNTPListener(NTPReceiver ntpReceiver) {
        synchronized (ntpReceiverList_) {
            ntpReceiverList_.remove(ntpReceiver);
        }
    }

    public void handleNTPRequired() {
        // Send two NTP update requests.
        // Get NTP updates from the server. Send them down to audio decoder and to anything
        // else that may need it. Eg. To NTPListeners.

        synchronized(this) {

            // Make sure another NTP request is not already in progress to prevent double requests
            // if this is called successively within a few seconds of each other.
            if (mSntpClient.mRequestInProgress == false) {

                String defServerURL = "ntp.timeserver.example";
                String server2 = "pool.ntp.org";
                Integer defTimeoutInt = 2000;

                // Try the NTP servers from the risk management settings if we have any.
                if (mConfiguration != null) {
                    IConfigurationParameter ntpServer0 = mConfiguration.get("NTPServer");
                    IConfigurationParameter ntpServer1Timeout = mConfiguration.get("NTPServer1TimeOut");
                    IConfigurationParameter ntpServer2 = mConfiguration.get("NTPServer2");

                    if (ntpServer0 != null) {
                        ConfigurationParameter<String> serverURLParam = (ConfigurationParameter<String>) ntpServer0;
                        if (serverURLParam != null) {
                            // Empty configured server names are ignored and keep the defaults.
                            if (!serverURLParam.getValue().isEmpty())
                                defServerURL = serverURLParam.getValue();
                        }
                    }
                    if (ntpServer2 != null) {
                        ConfigurationParameter<String> serverURLParam = (ConfigurationParameter<String>) ntpServer2;
                        if (serverURLParam != null) {
                            if (!serverURLParam.getValue().isEmpty())
                                server2 = serverURLParam.getValue();
                        }
                    }
                    if (ntpServer1Timeout != null) {
                        ConfigurationParameter<Integer> serverURLtime = (ConfigurationParameter<Integer>) ntpServer1Timeout;
                        if (serverURLtime != null) {
                            // Negative timeouts are ignored, but 0 is accepted. The same timeout
                            // applies to both servers.
                            if (serverURLtime.getValue().intValue() > -1)
                                defTimeoutInt = serverURLtime.getValue();
                        }
                    }
                }

                // The thread pool executor lets this blocking task run alongside other AsyncTasks
                // instead of waiting behind them.
                new UpdateNTPTask(defServerURL, defTimeoutInt, server2).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            }
        }
    }

    private class UpdateNTPTask extends AsyncTask<Void, Void, NTPResult> {

        private String mNTPServerURLDefault;
        private int mNTPServerURLDefTimeOut;
        private String mNTPServerURL2;

        public UpdateNTPTask(String ntpServerURLDefault, int ntpServerURLTimeOut ,String ntpServerURL2) {
            mNTPServerURLDefault = ntpServerURLDefault;
            mNTPServerURLDefTimeOut = ntpServerURLTimeOut;
            mNTPServerURL2 = ntpServerURL2;
        }

        @Override
        protected NTPResult doInBackground(Void... params) {

            NTPResult result;
            if (mSntpClient.requestInProgress()) {

                Logger.info(tag, "NTP request is already in progress, ignoring NTP request");
                // Cancelling stops onPostExecute from running, so no update is sent for this
                // duplicate request.
                this.cancel(true);
                result = null;

            } else {
                Logger.debug(tag, "Requesting NTP from " + mNTPServerURLDefault);
                // This call is blocking.
                result = mSntpClient.requestTime(mNTPServerURLDefault, mNTPServerURLDefTimeOut); // returns a structure containing results + ntpTime

                if (result != null) {
                    Logger.debug(tag, "Received NTP from Default Server: " + mNTPServerURLDefault);
                } else {
                    // The secondary server is tried only when the default gives no result. With
                    // the default 2000 ms timeout the worst case is about 4 s.
                    result = mSntpClient.requestTime(mNTPServerURL2, mNTPServerURLDefTimeOut);
                    if (result != null) {
                        Logger.debug(tag, "Received NTP from Secondary Server: " + mNTPServerURL2);
                    } else {
                        Logger.warn(tag, "Failed to get NTP from " + mNTPServerURLDefault + " or from " + mNTPServerURL2);
                    }
                }
            }
            return result;
        }

        @Override
        protected void onPostExecute(NTPResult result) {

            // A failed lookup is still forwarded, with an empty raw packet and uptime 0, so the
            // decoder and receivers learn that there is no time.
            if (result == null) {
                updateNTPInfo(null, null, 0);
                sendNTPUpdate(null);
            } else {

                NTPInfoExtra ntpInfo = new NTPInfoExtra(result.timeReference_,
                        result.transmitTime_,
                        result.roundTripTime_,
                        result.clockOffset_,
                        result.upTimeMillis_,
                        result.elapsedRealtime_);

                byte[] rawNTPInfo = result.rawNTPPacket_;
                // send down to Audio Decoder
                updateNTPInfo(ntpInfo,rawNTPInfo, result.timeReference_);
                sendNTPUpdate(result);
            }
        }

    }

    @Override
    public void onReceive(String source, ISThriftParams params) {
        // Synchronisation engine callbacks arrive here too.
        switch (params.getType()){
            case CodewordSignal:
                CodewordSignal codewordSignal = (CodewordSignal)params.returnMessageOfType(ThriftMsgType.CodewordSignal);
                CodewordEventParams cwEvent = MessageTransformer.transform(codewordSignal);
                // A signal that cannot be transformed is dropped.
                if (cwEvent != null)
                    handleProcessorEvent(codewordSignal.getSender(),cwEvent);
                break;
            case AudioSignal:
                AudioSignal audioSignal = (AudioSignal) params.returnMessageOfType(ThriftMsgType.AudioSignal);
                // Only signals the analytics engine can receive are passed on. Without an
                // ANALYTICS engine this does nothing.
                if (audioSignal != null)
                    audioDecoderAudioSignal(audioSignal);
                break;
            case ProcessorStatusSignal:
                onProcessorStatusChanged(source, params);
                break;
            case GenericProcessorEventSignal:
                handleProcessorEvent(source, new GenericProcessorEventParams(params));
                break;
            default: //GenericSignal and SyncSignal anything else.
                handleProcessorEvent(source,params);
                break;
        }
    }

    @Override
    public void sendNTPUpdate(NTPResult ntpResult) {
        // sendNTPUpdate notifies all registered listeners.

        List<NTPReceiver> tempList;
        synchronized (ntpReceiverList_) {
            tempList = new ArrayList<NTPReceiver>(ntpReceiverList_);
        }

        for (NTPReceiver ntpListener : tempList) {
            if (ntpListener != null) {
                ntpListener.onNTPUpdate(ntpResult);
            }
        }
    }

}
