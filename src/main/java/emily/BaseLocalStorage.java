package emily;

import android.content.Context;

/**
 * interface for Local Storage classes
 * provides the basic methods for local write and read
 */
public interface BaseLocalStorage {

    /**
     * empty all the data in the local storage.
     * this method should delete all the objects in the underlying storage
     */
    void clearAllData();

    /**
     * do the action to save all data
     */
    void save();

    /**
     * get the context that this {@link BaseLocalStorage} class is registered
     * @return {@link android.content.Context}
     */
    Context getContext();
}
