package com.quadavio.deshinternet.Utilitys;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads what the login keeps in the app's SharedPreferences.
 */
public class SharedPreferencesManager {

    private SharedPreferences sharedPreferences;

    public SharedPreferencesManager(Context context) {
        // Same file and key the login writes; the tests seed "user_prefs" with "recharge_id"
        // directly.
        sharedPreferences = context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE);
    }

    /**
     * The recharge id of the signed-in customer, or "" when none is stored.
     */
    public String getRechargeId() {
        return sharedPreferences.getString("recharge_id", "");
    }
}
