/*
 * Lazily makes one process-wide instance per kind with double-checked locking: kind 21 gives
 * SettingsStore, 11 gives ArticleParser, and any other kind, 26 included, gives ReaderSettings.
 * Each branch reads the static instance field first without a lock and returns it when set.
 * Otherwise it locks this holder and checks again before constructing. The lock is the holder
 * object itself, so creation is serialised only among callers that share the same holder.
 */
package unnamed;

import android.content.Context;

/**
 * The companion of the app-wide stores: getInstance makes the store its kind names once, from the
 * application context, and returns the same one after (21: SettingsStore, 26: ReaderSettings, 11: ArticleParser).
 */
public final class MutexHolder {
    public final int kind;

    public MutexHolder(int kind) {
        this.kind = kind;
    }

    public final Object getInstance(Context context) {
        switch (kind) {
            case 21: {
                SettingsStore store = SettingsStore.instance;
                if (store == null) {
                    synchronized (this) {
                        // The second read inside the lock catches an instance another thread made
                        // between the first check and taking the lock. Without it, two stores
                        // could be built.
                        store = SettingsStore.instance;
                        if (store == null) {
                            // The store is built from the application context, so a process-wide
                            // object does not keep an Activity from being collected.
                            store = new SettingsStore(context.getApplicationContext());
                            SettingsStore.instance = store;
                        }
                    }
                }
                return store;
            }
            case 11: {
                ArticleParser parser = ArticleParser.instance;
                if (parser == null) {
                    synchronized (this) {
                        parser = ArticleParser.instance;
                        if (parser == null) {
                            parser = new ArticleParser(context.getApplicationContext());
                            ArticleParser.instance = parser;
                        }
                    }
                }
                return parser;
            }
            // This branch is reached by every kind other than 21 and 11, not only by 26.
            default: {
                ReaderSettings settings = ReaderSettings.instance;
                if (settings == null) {
                    synchronized (this) {
                        settings = ReaderSettings.instance;
                        if (settings == null) {
                            settings = new ReaderSettings(context.getApplicationContext());
                            ReaderSettings.instance = settings;
                        }
                    }
                }
                return settings;
            }
        }
    }
}
