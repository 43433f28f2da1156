package com.tech.bazaar.warehouse_operations.super_app.returned.viewmodel;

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

/**
 * ViewModel for the return breakdown lists: the current task's items, where the returned
 * quantities and marks are kept. Only the repository is kept; the other constructor arguments are
 * checked but not stored.
 */
public final class ReturnBreakdownViewModel extends AndroidViewModel
{
    public final AppRepository repository;

    public ReturnBreakdownViewModel(Application application, AppRepository repository, RemoteConfigHelper abConfig, Constants dispatcher)
    {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(abConfig, "abConfig");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.repository = repository;
    }

    /**
     * The active task's breakdowns, or an empty list when no task is active.
     */
    public final List<BreakdownEntity> loadBreakdowns()
    {
        TaskEntity taskEntity = this.repository.getActiveTask();
        if (taskEntity != null)
        {
            return this.repository.getBreakdowns(taskEntity.getTaskId());
        }
        return new ArrayList();
    }

    public final void updateBreakdown(BreakdownEntity breakdownEntity)
    {
        Intrinsics.checkNotNullParameter(breakdownEntity, "breakdownEntity");
        this.repository.updateBreakdown(breakdownEntity);
    }
}
