package com.teltator.jetpackmvvm.base.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A list row holding its view binding. */
class VBHolder<VB : ViewBinding>(@JvmField val binding: VB) : RecyclerView.ViewHolder(binding.root)
