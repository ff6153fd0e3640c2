// Stand-in for the maker's ad library: com.cssq.ad.taskchain.TaskChain. Runs the queued tasks in order: ad tasks
// show no ad and end at once, the others go to the listener, which calls nextTask when done.
package com.cssq.ad.taskchain

import android.app.Activity
import com.cssq.ad.taskchain.listener.TaskChainListener

object TaskChain {
    private val tasks = ArrayDeque<TaskType>()
    private var listener: TaskChainListener? = null
    private var current: TaskType? = null

    fun setTask(activity: Activity, tasks: ArrayList<TaskType>, listener: TaskChainListener) {
        this.tasks.clear()
        this.tasks.addAll(tasks)
        this.listener = listener
        current = null
    }

    fun startTask(activity: Activity) = runNext()

    fun nextTask(activity: Activity, type: TaskType) {
        if (type == current) runNext()
    }

    private fun runNext() {
        while (true) {
            val type = tasks.removeFirstOrNull()
            current = type
            if (type == null) {
                listener?.taskComplete()
                listener = null
                return
            }
            if (!type.isAd) {
                listener?.task(type)
                return
            }
        }
    }
}
