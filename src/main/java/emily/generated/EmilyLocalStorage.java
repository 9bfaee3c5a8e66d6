/*
 * Stores a few app values in a private SharedPreferences file: a boolean flag and an int are read
 * and written directly, while a BestBlowDatas object is also cached in a field and stored as a
 * serialized string. The constructor loads that cache once, setBestBlowDatas updates field and
 * store together, and save writes the cached object again.
 */
package emily.generated;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;
import com.dortevo.spf.core.LocalStorage;
import com.dortevo.spf.model.BestBlowDatas;

import emily.serializer.Serializer;

public final class EmilyLocalStorage implements LocalStorage {
    private SharedPreferences sharedPreferences;


    private Context context;

    private Serializer serializer;
    private BestBlowDatas bestBlowDatas;

    public EmilyLocalStorage(Context context, String sharedPrefName, Serializer serializer) {
        this.context = context;

        sharedPreferences = context.getApplicationContext().
                getSharedPreferences(sharedPrefName, Context.MODE_PRIVATE);
        this.serializer = serializer;
        // Must follow the serializer assignment, because loading the stored object deserializes it
        // with that serializer.
        this.bestBlowDatas = getBestBlowDatas();
    }
    public SharedPreferences getSharedPreferences() {
        return this.sharedPreferences;
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public boolean getHadInitialBlowing() {
        return getSharedPreferences().getBoolean("hadInitialBlowing", false);
    }

    @Override
    public void setHadInitialBlowing(final boolean hadInitialBlowing) {
        getSharedPreferences().edit().putBoolean("hadInitialBlowing", hadInitialBlowing).apply();    }



    @Override
    public int getPersonalMax() {
        // Returns 0 until a value has been stored.
        return getSharedPreferences().getInt("personalMax", 0);
    }

    @Override
    public void setPersonalMax(final int personalMax) {
        getSharedPreferences().edit().putInt("personalMax", personalMax).apply();    }


    @Override
    public BestBlowDatas getBestBlowDatas() {
        // A cached object wins; when no string is stored, the result is null.
        if (bestBlowDatas != null) return bestBlowDatas;

        String obj = getSharedPreferences().getString("bestBlowDatas", null);
        if (obj != null) {
            // The anonymous TypeToken subclass passes the full BestBlowDatas type to the
            // serializer.
            return (BestBlowDatas) this.serializer.deserialize(obj, new
                    TypeToken<BestBlowDatas>() {
            }.getType());
        }
        return null;
    }

    @Override
    public void setBestBlowDatas(final BestBlowDatas bestBlowDatas) {
        this.bestBlowDatas = bestBlowDatas;
        String serializedObject = serializer.serialize(bestBlowDatas);
        getSharedPreferences().edit().putString("bestBlowDatas", serializedObject).apply();
    }



    @Override
    public void clearAllData() {
        // Dropping the cache makes the next read consult the now-empty preferences and return null
        // instead of stale data.
        this.bestBlowDatas = null;
        this.sharedPreferences.edit().clear().apply();
    }

    @Override
    public void save() {
        setBestBlowDatas(this.bestBlowDatas);
    }
}
