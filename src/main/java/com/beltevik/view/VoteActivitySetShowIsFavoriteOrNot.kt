package com.beltevik.view

/**
 * Empty class; its internal constructor limits construction to this module.
 */
class VoteActivitySetShowIsFavoriteOrNot internal constructor()
