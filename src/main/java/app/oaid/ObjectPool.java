/*
 * Keeps a bounded queue of reusable PoolEntry objects in its value field and leaves creating
 * entries, codecs and cache resizing to subclasses. obtain takes a pooled entry or creates one,
 * and recycle returns one to the queue. The same value field also serves as a property store
 * through setValue and getValue, where setting also updates a drawing target.
 */
package app.oaid;

import common.Strings;

import com.garvelix.hairstylist.app.view.imageView.PinchImageView;

import props.PropertyRef;

import java.util.ArrayDeque;
import java.util.Queue;

import pooling.PoolEntry;

import pinch.draw.ConfigHolder;
import pinch.draw.DrawingHolder;

import config.Config;

import codec.Cache;
import codec.Decoder;
import codec.Encoder;

import support.NullChecks;

public abstract class ObjectPool {

    public Object value;
    public abstract PoolEntry createInstance();

    public ObjectPool() {
        char[] chars = Strings.CHAR_TABLE;
        value = new ArrayDeque<PoolEntry>(20);
    }

    public ObjectPool(Object value) {
        this.value = value;
    }

    public abstract Decoder newDecoder(Config config);

    public PoolEntry obtain() {
        PoolEntry entry = (PoolEntry) ((Queue<?>) this.value).poll();
        // An empty queue makes poll return null, which falls through to createInstance.
        return entry == null ? this.createInstance() : entry;
    }

    public abstract Encoder newEncoder();

    public abstract Cache resize(int size, Cache cache);

    @SuppressWarnings("unchecked")
    public void recycle(PoolEntry entry) {
        // An entry returned while 20 are already queued is dropped, so the queue holds at most 20.
        if(((Queue<?>) value).size() < 20) ((Queue<PoolEntry>) value).offer(entry);
    }

    public void setValue(Object object, PropertyRef property) {
        NullChecks.checkParameter(property, "property");
        value = object;
        // setValue expects this instance to be a ConfigHolder. Kind 0 applies the number as the
        // trace paint's stroke width; any other kind rebuilds the pinch view's canvas.
        final ConfigHolder configHolder = (ConfigHolder) this;
        final int kind = configHolder.kind;
        final Object target = configHolder.target;
        switch (kind){
            case 0: ((DrawingHolder)target).tracePaint.setStrokeWidth(((Number)object).floatValue()); break;
            default: ((PinchImageView)target).getDrawingHolder().rebuildCanvas(); break;
        }
    }

    public Object getValue(PropertyRef property) {
        NullChecks.checkParameter(property, "property");
        return value;
    }
}
