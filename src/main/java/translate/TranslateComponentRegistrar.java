/*
 * Declares the translation and language-identification parts of the app as Firebase components,
 * which the component runtime wires together by type. Each builder lists the types its factory
 * needs and names the shared factory that creates it. The runtime rejects a graph in which a
 * required type has no provider in any registrar. Removing an entry here, or removing the provider
 * of a dependency it lists, therefore breaks setup rather than failing quietly later. The list
 * ends with the logging and remote-config components these depend on, followed by the REST
 * client's own components.
 */
package translate;

import android.content.Context;

import app.metrics.MetricsReporter;
import app.model.download.ModelDownloader;
import app.model.download.ModelManager;
import app.model.download.RapidResponseStore;
import app.model.download.TranslateEventLogger;
import app.model.download.TranslateModelLoader;
import app.model.download.TranslateLegacyModelMigrator;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.common.sdkinternal.CloseGuard;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;
import com.google.mlkit.common.sdkinternal.model.ModelFileHelper;
import com.google.mlkit.nl.languageid.LanguageIdentifierImpl;
import com.google.mlkit.nl.languageid.internal.LanguageIdentificationJni;
import com.google.mlkit.nl.translate.TranslatorImpl;
import com.google.mlkit.nl.translate.internal.TranslateJni;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import languageid.IdentifierComponentFactory;
import languageid.JniComponentFactory;

import remoteconfig.internal.EventSink;
import remoteconfig.internal.RemoteConfigRestClient;
import remoteconfig.internal.RemoteConfigProject;
import remoteconfig.internal.FetchEventLogger;

/**
 * Registers the translate and language-id components with ML Kit. MlKitContext finds this registrar through the
 * app manifest's MlKitComponentDiscoveryService entry, next to ML Kit common's own CommonComponentRegistrar, which
 * provides ModelFileHelper, SharedPrefManager, ExecutorSelector, CloseGuard.Factory and RemoteModelManager.
 */
public final class TranslateComponentRegistrar implements ComponentRegistrar {

  /**
   * Returns a new mutable list on every call; nothing is cached here, so the runtime owns the
   * components it receives.
   */
  @Override
  public List<Component<?>> getComponents() {
    // The runtime resolves by type, so the order of entries in this list does not matter.
    // Dependency.required hands the factory a ready instance when the factory runs.
    // Dependency.requiredProvider hands it a Provider instead, so ModelDownloader and the loader
    // factory are built only when first asked for. This also lets the
    // RemoteModelManagerRegistration entry, added into a set that RemoteModelManager collects
    // across registrars, refer to ModelDownloader without building it up front. The
    // RapidResponseStore entry that lists two interfaces registers a single instance under both
    // types.
    List<Component<?>> components = new ArrayList<>(Arrays.<Component<?>>asList(
        // translate
        Component.builder(TranslateLegacyModelMigrator.class)
            .add(Dependency.required(Context.class))
            .add(Dependency.required(ModelFileHelper.class))
            .factory(ModelDownloadInitFactory.factory)
            .build(),
        Component.builder(ModelManager.Factory.class)
            .add(Dependency.required(MlKitContext.class))
            .add(Dependency.required(Context.class))
            .add(Dependency.required(TranslateEventLogger.LoggerHolder.class))
            .add(Dependency.required(RapidResponseStore.class))
            .add(Dependency.required(ModelFileHelper.class))
            .add(Dependency.required(SharedPrefManager.class))
            .factory(ModelDownloaderFactory.factory)
            .build(),
        Component.builder(TranslateModelLoader.LoaderFactory.class)
            .add(Dependency.required(TranslateModelLoader.Backoff.class))
            .add(Dependency.required(ModelManager.Factory.class))
            .factory(ModelManagerFactory.factory)
            .build(),
        Component.intoSetBuilder(RemoteModelManager.RemoteModelManagerRegistration.class)
            .add(Dependency.requiredProvider(ModelDownloader.class))
            .factory(ModelRegistrarFactory.factory)
            .build(),
        Component.builder(TranslateModelLoader.Backoff.class)
            .factory(ModelStoreFactory.factory)
            .build(),
        Component.builder(TranslateJni.Factory.class)
            .add(Dependency.required(RapidResponseStore.class))
            .add(Dependency.required(ModelFileHelper.class))
            .add(Dependency.required(TranslateEventLogger.LoggerHolder.class))
            .factory(TranslateJniProviderFactory.factory)
            .build(),
        Component.builder(TranslateEventLogger.LoggerHolder.class)
            .add(Dependency.required(EventSink.class))
            .factory(TranslateModelStoreFactory.factory)
            .build(),
        Component.builder(RapidResponseStore.class)
            .add(Dependency.required(RemoteConfigRestClient.class))
            .add(Dependency.required(RapidResponseStore.ValueProvider.class))
            .add(Dependency.required(TranslateEventLogger.LoggerHolder.class))
            .add(Dependency.required(ModelFileHelper.class))
            .factory(TranslateRequestFactory.factory)
            .build(),
        Component.builder(RapidResponseStore.DefaultsXmlProvider.class, RapidResponseStore.ValueProvider.class)
            .add(Dependency.required(RemoteConfigRestClient.class))
            .factory(TranslateRequestRegistrar.factory)
            .build(),
        Component.builder(ModelDownloader.class)
            .add(Dependency.required(EventSink.class))
            .add(Dependency.required(TranslateModelLoader.LoaderFactory.class))
            .add(Dependency.required(TranslateLegacyModelMigrator.class))
            .factory(TranslatorComponentFactory.factory)
            .build(),
        Component.builder(TranslatorImpl.Factory.class)
            .add(Dependency.requiredProvider(TranslateModelLoader.LoaderFactory.class))
            .add(Dependency.required(TranslateJni.Factory.class))
            .add(Dependency.required(TranslateEventLogger.LoggerHolder.class))
            .add(Dependency.required(RapidResponseStore.class))
            .add(Dependency.required(ExecutorSelector.class))
            .add(Dependency.required(TranslateLegacyModelMigrator.class))
            .add(Dependency.required(CloseGuard.Factory.class))
            .factory(TranslatorFactory.factory)
            .build(),
        Component.builder(FetchEventLogger.Factory.class)
            .add(Dependency.required(EventSink.Factory.class))
            .factory(TranslatorProviderFactory.factory)
            .build(),
        // language id
        Component.builder(LanguageIdentifierImpl.Factory.class)
            .add(Dependency.required(MetricsReporter.class))
            .add(Dependency.required(LanguageIdentificationJni.class))
            .add(Dependency.required(ExecutorSelector.class))
            .factory(IdentifierComponentFactory.factory)
            .build(),
        Component.builder(LanguageIdentificationJni.class)
            .add(Dependency.required(Context.class))
            .add(Dependency.required(MetricsReporter.class))
            .factory(JniComponentFactory.factory)
            .build(),
        // the logging and remote-config components these depend on
        MetricsReporter.component,
        app.metrics.ComponentRegistrar.component,
        app.metrics.EventLogger.component,
        EventSink.factoryComponent,
        EventSink.translateComponent,
        RemoteConfigProject.component));
    // RemoteConfigRestClient contributes a whole collection of components. A fixed-size
    // Arrays.asList view could not accept addAll, which is why the list above is copied into an
    // ArrayList before these are appended.
    components.addAll(RemoteConfigRestClient.components);
    // Outside set components, a type provided by more than one registrar makes the runtime fail,
    // so each component type must appear in exactly one entry.
    return components;
  }
}
