// Stands in for Realm Java's API (in-memory, no native engine): names the store that Realm instances
// open. Like Realm's file, the store is keyed by the files directory of the context given to Realm.init
// plus the name, so every Realm of one configuration shares one store.
package io.realm;

import java.io.File;

public class RealmConfiguration {
    final String path;

    private RealmConfiguration(String path) {
        this.path = path;
    }

    public static class Builder {
        private final File directory;
        private String name = "default.realm";

        public Builder() {
            if (Realm.applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            directory = Realm.applicationContext.getFilesDir();
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            name = filename;
            return this;
        }

        /**
         * The store lives in memory only, so there is never a schema on disk to migrate.
         */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        /**
         * The store accepts every RealmModel class, which is what the app's modules (allClasses = true) ask for.
         */
        public Builder modules(Object baseModule, Object... additionalModules) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(new File(directory, name).getPath());
        }
    }
}
