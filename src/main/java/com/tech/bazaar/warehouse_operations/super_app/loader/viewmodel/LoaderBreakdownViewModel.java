/*
 * Serves a loader's breakdown screen from AppRepository. It looks up the currently active task,
 * reads that task's breakdowns, and passes single breakdown updates back to the repository. The
 * repository is the only state kept and no results are cached, so every call goes back to it.
 */
package com.tech.bazaar.warehouse_operations.super_app.loader.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.warehouse.repository.Constants;
import app.warehouse.remoteconfig.RemoteConfigHelper;
import com.tech.bazaar.warehouse_operations.common.model.db.BreakdownEntity;
import com.tech.bazaar.warehouse_operations.common.model.db.TaskEntity;
import app.data.repository.AppRepository;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LoaderBreakdownViewModel extends AndroidViewModel
{
    public final AppRepository repoManager;

    public LoaderBreakdownViewModel(Application application, AppRepository repoManager, RemoteConfigHelper abConfig, Constants dispatcher)
    {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(repoManager, "repoManager");
        Intrinsics.checkNotNullParameter(abConfig, "abConfig");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.repoManager = repoManager;
    }

    /**
     * Returns an empty, mutable list rather than null when there is no active task, so callers can
     * iterate the result without a null check.
     */
    public final List<BreakdownEntity> loadBreakdowns()
    {
        TaskEntity taskEntity = this.repoManager.getActiveTask();
        if (taskEntity != null)
        {
            return this.repoManager.getBreakdowns(taskEntity.getTaskId());
        }
        return new ArrayList();
    }

    /**
     * Delegates straight to the repository; nothing here refreshes a list already returned by
     * loadBreakdowns.
     */
    public final void updateBreakdown(BreakdownEntity breakdownEntity)
    {
        Intrinsics.checkNotNullParameter(breakdownEntity, "breakdownEntity");
        this.repoManager.updateBreakdown(breakdownEntity);
    }
}
