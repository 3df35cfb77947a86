/*
 * Holds the app's event channels: one EventLiveData per kind of event (collects, deletions,
 * try-ons, comment changes, upload and download progress, refreshes, read messages, WeChat
 * events), each typed by the payload it carries. One instance is shared through
 * AppKt.getEventViewModel. A producer sets a value on a field, and screens observe that same
 * field; SaveImageTask, for example, sets uploadWorkProgressEvent. The model has no logic of its
 * own, only the channels.
 */
package com.garvelix.hairstylist.app.event;

import com.teltator.jetpackmvvm.base.viewmodel.BaseViewModel;
import com.teltator.jetpackmvvm.callback.livedata.event.EventLiveData;

import app.bus.CollectBus;
import app.bus.CollectPinterestBus;
import app.bus.DeleteBus;
import app.bus.ReadMessageBus;
import app.bus.TryBus;
import app.bus.UploadProgressWorkBus;
import app.bus.WeChatBus;
import kotlin.Triple;

public final class EventViewModel extends BaseViewModel {

    public final EventLiveData<CollectBus> collectHairStyleEvent = new EventLiveData<>();
    
    public final EventLiveData<CollectBus> collectHairColorEvent = new EventLiveData<>();
    
    public final EventLiveData<CollectBus> collectWorkEvent = new EventLiveData<>();
    
    public final EventLiveData<CollectPinterestBus> collectPinterestEvent = new EventLiveData<>();
    
    public final EventLiveData<DeleteBus> deleteWorkEvent = new EventLiveData<>();
    
    public final EventLiveData<TryBus> tryHairStyleEvent;
    
    public final EventLiveData<Triple<Long, Long, Long>> workCommentChange;
    
    public final EventLiveData<UploadProgressWorkBus> uploadWorkProgressEvent;
    
    public final EventLiveData<Boolean> refreshEvent;
    
    public final EventLiveData<Boolean> refreshTryRecordEvent;
    
    public final EventLiveData<DeleteBus> deleteTryRecordEvent;
    
    public final EventLiveData<ReadMessageBus> readMessage;
    
    public final EventLiveData<WeChatBus> weChatEvent;

    public final EventLiveData<Integer> downloadProgress;

    /**
     * The first five fields are set by their declarations, which run before this body, so once it
     * ends every field holds its own non-null channel.
     */
    public EventViewModel() {
        // some instances are created but never kept
        new EventLiveData<>();
        tryHairStyleEvent = new EventLiveData<>();
        downloadProgress = new EventLiveData<>();
        new EventLiveData<>();
        workCommentChange = new EventLiveData<>();
        uploadWorkProgressEvent = new EventLiveData<>();
        refreshEvent = new EventLiveData<>();
        refreshTryRecordEvent = new EventLiveData<>();
        deleteTryRecordEvent = new EventLiveData<>();
        readMessage = new EventLiveData<>();
        weChatEvent = new EventLiveData<>();
    }
}
