/*
 * Adapts BaseQuickAdapter so each row is a ViewBinding inflated through reflection from the
 * subclass's second type argument. onCreateViewHolder builds the binding and wraps it in a
 * VBHolder, onBindViewHolder passes non-null items to bindItem, and setData swaps the whole list.
 */
package com.teltator.jetpackmvvm.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseQuickAdapter

import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

/**
 * Rows come from the ViewBinding built in onCreateViewHolder.
 */
abstract class BaseVbAdapter<T : Any, VB : ViewBinding> : BaseQuickAdapter<T, VBHolder<VB>>() {
    /**
     * The default callback does nothing.
     */
    var onItemClick: (position: Int, item: T) -> Unit = { position, item -> }
    override fun onBindViewHolder(holder: VBHolder<VB>, position: Int, item: T?) {
        if (item != null) {
            bindItem(holder, position, item)
        }
    }

    abstract fun bindItem(holder: VBHolder<VB>, position: Int, item: T)

    /**
     * 创建ViewHolder
     * 使用ViewBinding
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VBHolder<VB> {
        //获取VB的类型
        val vbClazz: Class<VB> =
            (this.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VB>
        //反射调用inflate方法
        val method: Method =
            vbClazz.getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
        // Calls the binding class's static inflate method. attachToParent is false because the
        // RecyclerView attaches the row itself, and Boolean::class.java is primitive boolean,
        // which matches that signature.
        val vb = method.invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
        return VBHolder(vb)
    }

    fun setData(list: List<T>) {
        items = list
        notifyDataSetChanged()
    }
}
