// Stands in for ML Kit translate's LegacyModelMigrator subclass (com.google.mlkit:translate is not served): moves
// translation models that an older SDK kept under the legacy root (one folder per Firebase persistence key, one
// model folder in each) into the folders of ML Kit common's ModelFileHelper.
package app.model.download;

import android.content.Context;

import com.google.mlkit.common.sdkinternal.ModelType;
import com.google.mlkit.common.sdkinternal.model.LegacyModelMigrator;
import com.google.mlkit.common.sdkinternal.model.ModelFileHelper;

import java.io.File;

public class TranslateLegacyModelMigrator extends LegacyModelMigrator {

    public TranslateLegacyModelMigrator(Context context, ModelFileHelper modelFileHelper) {
        super(context, modelFileHelper);
    }

    @Override
    protected void migrateAllModelDirs(File legacyRootDir) {
        File[] keyDirs = legacyRootDir.listFiles();
        if (keyDirs == null) {
            return;
        }
        for (File keyDir : keyDirs) {
            File[] modelDirs = keyDir.listFiles();
            if (!isValidFirebasePersistenceKey(keyDir.getName()) || modelDirs == null) {
                continue;
            }
            for (File modelDir : modelDirs) {
                migrateFile(modelDir,
                        modelFileHelper.getModelDirUnsafe(modelDir.getName(), ModelType.TRANSLATE, false));
            }
            deleteIfEmpty(keyDir);
        }
    }

    @Override
    protected String getLegacyModelDirName() {
        return "translate_models";
    }
}
