/*
 * Keeps the app's session data in the private SharedPreferences file "micmd_pref": the access
 * token, flags about login, socket and consultation state, and whole objects. Objects such as the
 * user and the specialty list are stored as Java-serialized bytes in Base64 text, string maps as
 * Gson JSON, and the rest as plain strings and booleans. Static helpers build a fresh instance
 * from a Context to look up cached data, and clear wipes every key at once.
 */
package com.brasaren.micmd.data.perfs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.brasaren.micmd.model.CountryModel;
import com.brasaren.micmd.model.JobTitleModel;
import com.brasaren.micmd.model.LabelModel;
import com.brasaren.micmd.model.MechanismModel;
import com.brasaren.micmd.model.SpecialtyModel;
import com.brasaren.micmd.model.User;
import com.brasaren.micmd.util.AppLogger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class AppPreferences {
    private static final String PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN";
    private static final String USER_INFORMATION = "USER_INFORMATION";
    private static final String MAJOR_MODEL = "MAJOR_MODEL";
    private static final String CurrentSoundChannel = "CurrentSoundChannel";
    private static final String CURRENT_USER_IN_VIDEO = "CURRENT_USER_IN_VIDEO";
    private static final String CONSULTATION_CURRENT_USER_IS_IN = "CONSULTATION_CURRENT_USER_IS_IN";
    private static final String CONSULTATION_START = "CONSULTATION_START";
    private static final String HAS_OPEND_SOCKET = "HAS_OPEND_SOCKET";
    private static final String LOGIN_BY_THIRD = "LOGIN_BY_THIRD";

    /**
     * Set when sign-up moves on to the next screen; kept for the running process only.
     */
    public static boolean isSignUpJump = false;

    // Java-serializes the object and encodes it as Base64 text; null on failure
    private static String Object2String(Object obj) {
        String mobileString = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(obj);
            // NO_WRAP keeps the text on one line and matches the flag String2Object decodes with.
            mobileString = new String(Base64.encode(baos.toByteArray(),Base64.NO_WRAP));
            oos.close();
        } catch (IOException e) {
            AppLogger.d("context", e);
            mobileString = null;
        }

        return mobileString;
    }


    /**
     * Reverses Object2String by Base64-decoding the text and then reading one object with Java
     * serialization; a failure while reading the stream is logged and gives null.
     */
    private static Object String2Object(String context) {
        Object obj = null;
        byte[] mobileBytes = Base64.decode(context.getBytes(),Base64.NO_WRAP);


        ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);
        try {
            ObjectInputStream ois = new ObjectInputStream(bais);
            obj = ois.readObject();
            ois.close();
        } catch (Exception e) {
            AppLogger.d("context", e);

        }
        return obj;
    }

    /**
     * All getters and setters share this one file; apply writes to disk in the background but
     * updates the in-memory values at once, so a read right after a set already sees the new
     * value.
     */
    private final SharedPreferences mPrefs;

    @Inject
    public AppPreferences(Context context) {
        mPrefs = context.getSharedPreferences("micmd_pref",
                Context.MODE_PRIVATE);
    }

    public String getAccessToken() {
        return mPrefs.getString(PREF_KEY_ACCESS_TOKEN,null);
    }

    public void setAccessToken(String accessToken) {
        mPrefs.edit().putString(PREF_KEY_ACCESS_TOKEN, accessToken).apply();
    }

    /**
     * The object must be Serializable; if serialization fails, Object2String returns null, and
     * putString with null removes the key, so getUser then returns null.
     */
    public void saveUser(Object object){
        String saveString = Object2String(object);
        mPrefs.edit().putString(USER_INFORMATION,saveString).apply();

    }

    /**
     * The cast assumes saveUser was given a User; null comes back when nothing is stored or the
     * stored text can't be read back.
     */
    public User getUser(){

        String retrieveString = mPrefs.getString(USER_INFORMATION,null);
        return retrieveString!=null?(User) String2Object(retrieveString):null;
    }

    public void saveMajor(Object object){
        String saveString = Object2String(object);
        mPrefs.edit().putString(MAJOR_MODEL,saveString).apply();

    }

    /**
     * Returned as a plain Object; getCacheSpecialtyData turns it into specialty models.
     */
    public Object getMajor(){
        String retrieveString = mPrefs.getString(MAJOR_MODEL,null);
        return retrieveString!=null?String2Object(retrieveString):null;
    }

    public void clear(){
        SharedPreferences.Editor mSharedPreferencesEditor = mPrefs.edit();
        // commit rather than apply, so every key, the access token included, is gone from disk
        // before this returns.
        mSharedPreferencesEditor.clear().commit();
    }

    public void setCurrentSoundChannel(String channel){
        mPrefs.edit().putString(CurrentSoundChannel,channel).apply();
    }

    public String getCurrentSoundChannel(){
        return mPrefs.getString(CurrentSoundChannel,"");
    }

    public void setCurrentUserInVideo(boolean isin){
        mPrefs.edit().putBoolean(CURRENT_USER_IN_VIDEO,isin).apply();
    }

    /**
     * Stored as one JSON object under CONSULTATION_START, replacing any earlier pair: ("c1", "u2")
     * gives {"channelId":"c1","senderId":"u2"}.
     */
    public void setStartConsultation(String channelId,String senderId){
        HashMap<String,String> consultation = new HashMap<>();
        consultation.put("channelId",channelId);
        consultation.put("senderId",senderId);

        putHashMapData(CONSULTATION_START,consultation);
    }

    /**
     * Reads back the pair written by setStartConsultation, with each value decoded as a String.
     */
    public HashMap<String, String> getStartedConsultation(){
        return getHashMapData(CONSULTATION_START,String.class);
    }

    public void setCurrentUserInConsultation(String channelId){
        mPrefs.edit().putString(CONSULTATION_CURRENT_USER_IS_IN,channelId).apply();
    }

    public String getCurrentUserInConsultation(){
        return mPrefs.getString(CONSULTATION_CURRENT_USER_IS_IN,"");
    }

    public void setHasOpendSocket(boolean isOpend){
        mPrefs.edit().putBoolean(HAS_OPEND_SOCKET, isOpend).apply();
    }

    public boolean getHasOpendSocket(){
        return mPrefs.getBoolean(HAS_OPEND_SOCKET,false);
    }

    public void setLoginByThird(boolean byThird){
        mPrefs.edit().putBoolean(LOGIN_BY_THIRD, byThird).apply();
    }

    public boolean isLoginByThird(){
        return mPrefs.getBoolean(LOGIN_BY_THIRD,false);
    }

    /**
     * Gson writes the map as a JSON object whose names are the keys. result is false only when
     * that conversion throws, and the editor is then applied with no change.
     */
    public <K, V> boolean putHashMapData(String tag, Map<K, V> datas) {
        boolean result = true;
        SharedPreferences.Editor editor = mPrefs.edit();
        try {
            Gson gson = new Gson();
            String json = gson.toJson(datas);

            editor.putString(tag, json);
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }

        editor.apply();
        return result;
    }

    /**
     * Each value of the stored JSON object is decoded into clsV separately, so all values must
     * share one type; keys come back as strings.
     */
    public <V> HashMap<String, V> getHashMapData(String tag, Class<V> clsV) {
        String json = mPrefs.getString(tag, "");
        HashMap<String, V> datas = new HashMap<>();
        Gson gson = new Gson();
        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        Set<Map.Entry<String, JsonElement>> entrySet = obj.entrySet();
        for (Map.Entry<String, JsonElement> entry : entrySet) {
            String entryKey = entry.getKey();
            String value = entry.getValue().toString();
            datas.put(entryKey, gson.fromJson(value, clsV));
        }
        Log.e("SharedPreferencesUtil", obj.toString());
        return datas;
    }

    /**
     * The label for a user's isVerified value: 0 not verified, 1 under review, 2 verified, 3
     * refused, as the verification screens read it. Any other value gives "".
     */
    public static String getAuthorizationStatus(int isVerified) {
        switch (isVerified) {
            case 0:
                return "未认证";
            case 1:
                return "审核中";
            case 2:
                return "已认证";
            case 3:
                return "认证失败";
        }
        return "";
    }

    /**
     * The specialties are the list saveMajor stores, read under the specialty keys they came with;
     * empty when none is stored.
     */
    public static List<SpecialtyModel> getCacheSpecialtyData(Context context) {
        Object majors = new AppPreferences(context).getMajor();
        if (majors == null) {
            return new ArrayList<>();
        }
        Gson gson = new Gson();
        // Encoding to JSON and decoding with a TypeToken gives SpecialtyModel items whatever
        // element type Java deserialization restored, as long as the JSON field names match.
        return gson.fromJson(gson.toJson(majors), new TypeToken<List<SpecialtyModel>>() {}.getType());
    }

    /**
     * The Mandarin name of the stored specialty with this id, or "" when there is none.
     */
    public static String getCacheSpecialtyById(Context context, int specialtyId) {
        // Each call reloads and decodes the whole stored list; the first entry with a matching id
        // wins.
        for (SpecialtyModel specialtyModel : getCacheSpecialtyData(context)) {
            if (specialtyModel.getUser_specialty_id() == specialtyId) {
                return specialtyModel.getSpecialty_mandarin();
            }
        }
        return "";
    }

    // This version keeps no areas, institutions, job titles or labels in its preferences, so the
    // lookups below answer empty.

    public static String getCountry(Context context, int stateId) {
        return "";
    }

    public static List<CountryModel> getCacheCityData(Context context) {
        return new ArrayList<>();
    }

    public static List<MechanismModel> getCacheMechanismData(Context context) {
        return new ArrayList<>();
    }

    public static String getCacheMechanismById(Context context, int mechanismId) {
        return "";
    }

    public static List<JobTitleModel> getJobTitleData(Context context) {
        return new ArrayList<>();
    }

    public static String getCacheJobTitleById(Context context, int jobTitleId) {
        return "";
    }

    public static List<LabelModel> getCacheLabelData(Context context) {
        return new ArrayList<>();
    }

    /**
     * labelIds is not read.
     */
    public static List<String> getCacheLabelByIds(Context context, String labelIds) {
        return new ArrayList<>();
    }
}
