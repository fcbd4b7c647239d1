/*
 * Defines the app's dependency-injection component tree as Dagger components and subcomponents
 * nested in one holder class. Each builder module registers a child subcomponent with the
 * component that installs it. It also binds the child's Builder to the matching Hilt builder
 * interface, so Hilt's component managers can create children on demand. The chain runs from
 * SingletonC to ActivityRetainedC and ServiceC, from ActivityRetainedC to ActivityC and
 * ViewModelC, from ActivityC to FragmentC and ViewC, and from FragmentC to ViewWithFragmentC.
 * Children inherit their parents' bindings, so where a module is installed decides which objects
 * can inject what.
 */
package com.albenix.hotel;

import com.albenix.hotel.module.FirebaseModule;
import com.albenix.hotel.module.ServiceModule;
import com.albenix.hotel.ui.viewModels.CreateScreenViewModel_HiltModules;
import com.albenix.hotel.ui.viewModels.DetailsScreenViewModel_HiltModules;
import com.albenix.hotel.ui.viewModels.EditTaskViewModel_HiltModules;
import com.albenix.hotel.ui.viewModels.HomeDetailViewModel_HiltModules;
import com.albenix.hotel.ui.viewModels.HomeScreenViewModel_HiltModules;
import com.albenix.hotel.ui.viewModels.LoginViewModel_HiltModules;
import com.albenix.hotel.ui.viewModels.OthUsrPrfDetailViewModel_HiltModules;
import com.albenix.hotel.ui.viewModels.OthUsrPrfViewModel_HiltModules;
import com.albenix.hotel.ui.viewModels.SaveDetailViewModel_HiltModules;
import com.albenix.hotel.ui.viewModels.SaveScreenViewModel_HiltModules;
import com.albenix.hotel.ui.viewModels.SearchDetailViewModel_HiltModules;
import com.albenix.hotel.ui.viewModels.SearchViewModel_HiltModules;
import com.albenix.hotel.ui.viewModels.SignupViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class AppClassForHilt_HiltComponents {
  /**
   * Never instantiated; only the nested types are used.
   */
  private AppClassForHilt_HiltComponents() {
  }

  /**
   * Listing ServiceC under subcomponents lets SingletonC, which installs this module, create
   * ServiceC instances through ServiceC.Builder.
   */
  @Module(
      subcomponents = AppClassForHilt_HiltComponents.ServiceC.class
  )
  abstract static class ServiceCBuilderModule {
    /**
     * Exposes ServiceC.Builder as ServiceComponentBuilder, the type ServiceComponentManager
     * requests through the entry point that SingletonC implements.
     */
    @Binds
    abstract ServiceComponentBuilder bind(
        AppClassForHilt_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes activity-retained components children of the application
   * component.
   */
  @Module(
      subcomponents = AppClassForHilt_HiltComponents.ActivityRetainedC.class
  )
  abstract static class ActivityRetainedCBuilderModule {
    /**
     * The retained-component manager fetches this builder through the builder entry point
     * SingletonC implements; that lookup depends on this binding.
     */
    @Binds
    abstract ActivityRetainedComponentBuilder bind(
        AppClassForHilt_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each activity component is created as a child of a retained
   * component.
   */
  @Module(
      subcomponents = AppClassForHilt_HiltComponents.ActivityC.class
  )
  abstract static class ActivityCBuilderModule {
    /**
     * ActivityComponentManager reaches this builder through the builder entry point that
     * ActivityRetainedC implements.
     */
    @Binds
    abstract ActivityComponentBuilder bind(
        AppClassForHilt_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, so view model components are siblings of activity
   * components. They share retained-scope and singleton bindings but cannot see activity bindings.
   */
  @Module(
      subcomponents = AppClassForHilt_HiltComponents.ViewModelC.class
  )
  abstract static class ViewModelCBuilderModule {
    /**
     * HiltViewModelFactory uses this builder type to build a fresh ViewModelC for each view model
     * it creates.
     */
    @Binds
    abstract ViewModelComponentBuilder bind(
        AppClassForHilt_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so a view attached directly to an activity gets a child of the
   * activity component.
   */
  @Module(
      subcomponents = AppClassForHilt_HiltComponents.ViewC.class
  )
  abstract static class ViewCBuilderModule {
    /**
     * Looked up through the ViewComponentBuilderEntryPoint that ActivityC implements.
     */
    @Binds
    abstract ViewComponentBuilder bind(
        AppClassForHilt_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so fragment components inherit every activity binding.
   */
  @Module(
      subcomponents = AppClassForHilt_HiltComponents.FragmentC.class
  )
  abstract static class FragmentCBuilderModule {
    /**
     * FragmentComponentManager obtains this builder through ActivityC's
     * FragmentComponentBuilderEntryPoint.
     */
    @Binds
    abstract FragmentComponentBuilder bind(
        AppClassForHilt_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, so views hosted inside fragments can reach fragment bindings as well
   * as activity bindings.
   */
  @Module(
      subcomponents = AppClassForHilt_HiltComponents.ViewWithFragmentC.class
  )
  abstract static class ViewWithFragmentCBuilderModule {
    /**
     * Requested through the ViewWithFragmentComponentBuilderEntryPoint that FragmentC implements.
     */
    @Binds
    abstract ViewWithFragmentComponentBuilder bind(
        AppClassForHilt_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * A leaf component with no modules and no children; all of its bindings come from FragmentC and
   * the components above it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Its FragmentEntryPoint lets fragments obtain the default view model factory. Its builder entry
   * point lets views inside fragments build ViewWithFragmentC.
   */
  @Subcomponent(
      modules = AppClassForHilt_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A leaf under ActivityC with no modules, so views see only activity-level and higher bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each BindsModule here supplies one view model instance to HiltViewModelFactory, and its
   * matching KeyModule sits in ActivityRetainedC. A view model added to one list therefore also
   * belongs in the other. ServiceModule is installed only here, so its bindings are visible to
   * view models but not to activities, fragments, views or services.
   */
  @Subcomponent(
      modules = {
          CreateScreenViewModel_HiltModules.BindsModule.class,
          DetailsScreenViewModel_HiltModules.BindsModule.class,
          EditTaskViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeDetailViewModel_HiltModules.BindsModule.class,
          HomeScreenViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          OthUsrPrfDetailViewModel_HiltModules.BindsModule.class,
          OthUsrPrfViewModel_HiltModules.BindsModule.class,
          SaveDetailViewModel_HiltModules.BindsModule.class,
          SaveScreenViewModel_HiltModules.BindsModule.class,
          SearchDetailViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          ServiceModule.class,
          SignupViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Must extend ViewModelComponentBuilder for the binding in ViewModelCBuilderModule to accept
    // it.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Adds the fragment and view builder modules plus activity-level bindings; the
   * DefaultViewModelFactories module provides the factory that activities use. Implementing
   * MainActivity_GeneratedInjector makes this component the one that injects MainActivity.
   */
  @Subcomponent(
      modules = {
          AppClassForHilt_HiltComponents.FragmentCBuilderModule.class,
          AppClassForHilt_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Requested by ActivityComponentManager via the entry point on ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AppClassForHilt_HiltComponents.ActivityCBuilderModule.class,
          AppClassForHilt_HiltComponents.ViewModelCBuilderModule.class,
          CreateScreenViewModel_HiltModules.KeyModule.class,
          DetailsScreenViewModel_HiltModules.KeyModule.class,
          EditTaskViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeDetailViewModel_HiltModules.KeyModule.class,
          HomeScreenViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          OthUsrPrfDetailViewModel_HiltModules.KeyModule.class,
          OthUsrPrfViewModel_HiltModules.KeyModule.class,
          SaveDetailViewModel_HiltModules.KeyModule.class,
          SaveScreenViewModel_HiltModules.KeyModule.class,
          SearchDetailViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SignupViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Fetched by the retained-component manager through SingletonC's entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A child of SingletonC for Android services; with no modules of its own, services see only
   * application-level bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Requested by ServiceComponentManager through SingletonC's builder entry point.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          FirebaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements AppClassForHilt_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
