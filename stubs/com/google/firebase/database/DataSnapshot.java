// Stand-in for the Firebase Realtime Database client, which no registry here serves.
package com.google.firebase.database;

import org.json.JSONObject;

import java.util.Iterator;

public class DataSnapshot
{
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    /** Fills a new valueType through its setters: the key "aiac_flag" goes to setAiac_flag. Keys with no setter are skipped. */
    public <T> T getValue(Class<T> valueType) {
        try {
            T object = valueType.newInstance();
            JSONObject fields = (JSONObject) value;
            for (Iterator<String> it = fields.keys(); it.hasNext(); ) {
                String name = it.next();
                try {
                    // Only String setters are filled here. Firebase also sets public fields and
                    // other types.
                    valueType.getMethod("set" + Character.toUpperCase(name.charAt(0)) + name.substring(1), String.class)
                            .invoke(object, fields.getString(name));
                } catch (NoSuchMethodException e) {
                }
            }
            return object;
        } catch (Exception e) {
            throw new DatabaseException("Can't convert " + key + " to " + valueType.getName() + ": " + e);
        }
    }
}
