package com.garvelix.hairstylist.app.event;

import com.teltator.jetpackmvvm.base.viewmodel.BaseViewModel;
import com.teltator.jetpackmvvm.callback.livedata.event.EventLiveData;

/**
 * This holds app-wide event streams, shared through AppKt.getEventViewModel, that let screens
 * exchange one-off events.
 */
public final class EventViewModel extends BaseViewModel {

    public final EventLiveData firstEvent = new EventLiveData<>();
    
    public final EventLiveData secondEvent = new EventLiveData<>();
    
    public final EventLiveData thirdEvent = new EventLiveData<>();
    
    public final EventLiveData fourthEvent = new EventLiveData<>();
    
    public final EventLiveData fifthEvent = new EventLiveData<>();
    
    public final EventLiveData sixthEvent;
    
    public final EventLiveData seventhEvent;
    
    public final EventLiveData saveImageEvent;
    
    public final EventLiveData eighthEvent;
    
    public final EventLiveData ninthEvent;
    
    public final EventLiveData tenthEvent;
    
    public final EventLiveData eleventhEvent;
    
    public final EventLiveData twelfthEvent;

    /**
     * Field order matters only for assignment; the unkept instances do not affect how the fields
     * behave.
     */
    public EventViewModel() {
        // some instances are created but never kept
        new EventLiveData<>();
        sixthEvent = new EventLiveData<>();
        new EventLiveData<>();
        new EventLiveData<>();
        seventhEvent = new EventLiveData<>();
        saveImageEvent = new EventLiveData<>();
        eighthEvent = new EventLiveData<>();
        ninthEvent = new EventLiveData<>();
        tenthEvent = new EventLiveData<>();
        eleventhEvent = new EventLiveData<>();
        twelfthEvent = new EventLiveData<>();
    }
}
