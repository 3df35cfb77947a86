/*
 * Each invoke returns a fresh NetworkManager, serving as a () -> NetworkManager factory.
 */
package com.teltator.jetpackmvvm.network.manager

object NetworkManagerFactory : () -> NetworkManager {
    override fun invoke(): NetworkManager = NetworkManager()
}
