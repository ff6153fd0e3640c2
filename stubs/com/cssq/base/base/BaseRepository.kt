// Stand-in for the maker's base library: com.cssq.base.base.BaseRepository.
package com.cssq.base.base

interface BaseRepository
